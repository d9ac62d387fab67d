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
    /** The pull-to-refresh display (presenters call it before reloading); by default the loading display. */
    default void showRefreshing() {
        showLoading();
    }
    /** The loading display under the other names the screens override (showLoadingState, displayLoading, startLoading). */
    default void showLoadingState() {
        showLoading();
    }
    default void displayLoading() {
        showLoading();
    }
    default void startLoading() {
        showLoading();
    }
    /** The end of loading under the names the screens override (hideProgress, showContent, stopRefreshing). */
    default void hideProgress() {
        hideLoading();
    }
    default void showContent() {
        hideLoading();
    }
    default void stopRefreshing() {
        hideLoading();
    }

    /** A short message to the user; screens without a message area show it as an error notice. */
    default void showMessage(String message) {
        showError(message);
    }
}
