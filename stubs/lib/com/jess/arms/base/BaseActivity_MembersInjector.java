// Stand-in for MVPArms' BaseActivity_MembersInjector: hands a screen its presenter.
package com.jess.arms.base;

public final class BaseActivity_MembersInjector {

    public static <P> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
