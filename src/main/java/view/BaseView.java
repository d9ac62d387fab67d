package view;

import android.content.Context;

/**
 * Contract every screen here shares: an Android context plus loading and error display.
 */
public interface BaseView {
    Context getContext();

    void showLoading();

    void showError(String error);

    void hideLoading();

    /** The loading display under the name the presenters and watchers call. */
    default void showProgress() {
        showLoading();
    }

    /** A short message to the user; screens without a message area show it as an error notice. */
    default void showMessage(String message) {
        showError(message);
    }
}
