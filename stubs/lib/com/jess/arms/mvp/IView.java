// Stand-in for MVPArms' IView: the view side of a presenter, with the calls presenters make on every view.
package com.jess.arms.mvp;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * Does nothing here, while MVPArms leaves showMessage abstract.
     */
    default void showMessage(String message) {
    }
}
