// Stand-in for MVPArms (com.jess.arms): the view side of MVP.
package com.jess.arms.mvp;

import android.app.Activity;
import android.widget.Toast;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * Toasts here; MVPArms leaves showMessage abstract.
     */
    default void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /** Closes the screen. */
    default void killMyself() {
    }

    Activity getActivity();
}
