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
}
