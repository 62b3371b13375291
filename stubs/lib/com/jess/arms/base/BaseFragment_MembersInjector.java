// Stand-in for MVPArms' BaseFragment_MembersInjector: hands a fragment its presenter.
package com.jess.arms.base;

public final class BaseFragment_MembersInjector {

    public static <P> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
