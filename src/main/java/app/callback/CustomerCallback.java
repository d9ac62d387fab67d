/*
 * Forwards the outcome of a customer request to the TreasuryPresenter's view. That view must be
 * both a BaseView and a CustomerView, because the branches cast it to both. The kind given at
 * construction picks the branch in both onResponse and onFailure: 0 handles a search reply, and
 * any other value handles the reply that can report CUSTOMER_EXIST_ERROR.
 */
package app.callback;

import retrofit2.Call;

import presenter.TreasuryPresenter;
import org.json.JSONObject;
import view.BaseView;
import view.CustomerView;

import java.util.List;

/**
 * Kind 0 lists response.body() through showSearchResults on success. Other kinds call
 * showCustomer(null) on success. Both call showLoading on every outcome.
 */
public final class CustomerCallback implements retrofit2.Callback {
    public final TreasuryPresenter presenter;
    public final int kind;

    public CustomerCallback(TreasuryPresenter treasuryPresenter, int i) {
        this.kind = i;
        this.presenter = treasuryPresenter;
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        switch (this.kind) {
            case 0:
                TreasuryPresenter treasuryPresenter = this.presenter;
                ((BaseView) treasuryPresenter.view).showLoading();
                // When response.isSuccessful() is false, showSaved is called, the same as when r reports a
                // thrown failure for kind 0.
                if (response.isSuccessful()) {
                    ((CustomerView) treasuryPresenter.view).showSearchResults((List) response.body());
                    return;
                } else {
                    ((CustomerView) treasuryPresenter.view).showSaved();
                    return;
                }
            default:
                TreasuryPresenter treasuryPresenter2 = this.presenter;
                ((BaseView) treasuryPresenter2.view).showLoading();
                boolean c = response.isSuccessful();
                if (c) {
                    ((CustomerView) treasuryPresenter2.view).showCustomer(null);
                    return;
                }
                // For a failed reply the error body is parsed as JSON and its message field is
                // compared. {"message":"CUSTOMER_EXIST_ERROR"} passes that code to showMessage,
                // and any other message passes an empty string.
                try {
                    if (new JSONObject(response.errorBody().string()).getString("message").equals("CUSTOMER_EXIST_ERROR")) {
                        ((CustomerView) treasuryPresenter2.view).showMessage("CUSTOMER_EXIST_ERROR");
                    } else {
                        ((CustomerView) treasuryPresenter2.view).showMessage("");
                    }
                    return;
                } catch (Exception e) {
                    ((CustomerView) treasuryPresenter2.view).showMessage("");
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A transport failure with no HTTP reply drives the same views as a failed reply:
        // showSaved for kind 0, and an empty message for the other kinds.
        switch (this.kind) {
            case 0:
                TreasuryPresenter treasuryPresenter = this.presenter;
                ((CustomerView) treasuryPresenter.view).showSaved();
                ((BaseView) treasuryPresenter.view).showLoading();
                return;
            default:
                TreasuryPresenter treasuryPresenter2 = this.presenter;
                ((BaseView) treasuryPresenter2.view).showLoading();
                ((CustomerView) treasuryPresenter2.view).showMessage("");
                return;
        }
    }
}
