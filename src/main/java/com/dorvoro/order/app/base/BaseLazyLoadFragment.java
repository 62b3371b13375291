/*
 * Calls lazyLoad once per fragment instance, at the first check that finds it resumed, marked
 * visible to the user and with its view shown. The check runs on resume, on visibility-hint and
 * hidden changes, and on each global layout; the last catches a view that becomes shown through a
 * parent without any fragment callback.
 */
package com.dorvoro.order.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jess.arms.base.BaseFragment;

/**
 * A fragment that loads its data once, the first time it is seen: resumed, its page selected and
 * shown on screen (a page of a ViewPager, or the child of a tab that is hidden until chosen).
 */
public abstract class BaseLazyLoadFragment<P> extends BaseFragment<P> {
    private boolean loaded;
    /**
     * Held in a field so the same instance can be removed after loading.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::loadIfVisible;

    protected abstract void lazyLoad();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfVisible();
    }

    private void loadIfVisible() {
        View view = getView();
        if (loaded || !isResumed() || !getUserVisibleHint() || view == null || !view.isShown()) {
            return;
        }
        // loaded is never reset, so a recreated view does not load again.
        loaded = true;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        lazyLoad();
    }
}
