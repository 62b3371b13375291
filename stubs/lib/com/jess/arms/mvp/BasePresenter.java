// Stand-in for MVPArms' BasePresenter: holds the model and the view (public, as the subscriber classes read them).
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V> {
    public M mModel;
    public V mRootView;

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }
}
