/*
 * Turns Retrofit results for treasury expense requests into calls on the TreasuryPresenter's view.
 * That view is cast to ExpenseView for content and to BaseView for the loading state, so it must
 * implement both. The branch number picks which ExpenseView method receives a successful body and
 * which fallback runs on an error status. Each failure case makes the same view calls as its
 * branch's error-status path, so a failed call and a rejected call leave the screen in the same
 * state.
 */
package app.callback;

import presenter.TreasuryPresenter;
import com.dorsaren.makipos.data.rest.entity.response.TypeExpenseResponse;
import view.BaseView;
import view.ExpenseView;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback para respuestas del presenter
 */
public final class ExpenseTypeCallback implements Callback {
    /**
     * Selects the request being answered. Branches 0 and 1 are handled identically, save that branch 0 (the
     * expenses list) ends with showContent, the list screen's end of loading, and the others with showLoading.
     */
    public final int branch;
    /**
     * The view is read from this presenter when each reply arrives, so the view attached at that
     * moment is the one updated, not the one present when the request started.
     */
    public final TreasuryPresenter target;

    public ExpenseTypeCallback(TreasuryPresenter presenter, int branch) {
        this.branch = branch;
        this.target = presenter;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // showLoading (branch 0: showContent) is called on every response and failure path. Only branch 2 calls it
        // before handling the body.
        switch (branch) {
            case 0: {
                boolean isSuccess = response.isSuccessful();
                TreasuryPresenter presenter = target;

                // Success passes the body to showExpenseDetail even when it is null. Any error
                // status closes the expense form instead.
                if (isSuccess) {
                    Object body = response.body();
                    ((ExpenseView) presenter.view).showExpenseDetail(body);
                } else {
                    ((ExpenseView) presenter.view).hideExpenseForm();
                }
                ((BaseView) presenter.view).showContent();
                break;
            }
            case 1: {
                boolean isSuccess = response.isSuccessful();
                TreasuryPresenter presenter = target;

                if (isSuccess) {
                    Object body = response.body();
                    ((ExpenseView) presenter.view).showExpenseDetail(body);
                } else {
                    ((ExpenseView) presenter.view).hideExpenseForm();
                }
                ((BaseView) presenter.view).showLoading();
                break;
            }
            case 2: {
                TreasuryPresenter presenter = target;
                ((BaseView) presenter.view).showLoading();

                // Success hands the raw body to showExpense without a null check. An error status
                // shows the empty-list state.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    ((ExpenseView) presenter.view).showExpense(body);
                } else {
                    ((ExpenseView) presenter.view).showEmptyExpenses();
                }
                break;
            }
            default: {
                boolean isSuccess = response.isSuccessful();
                TreasuryPresenter presenter = target;

                // There are three outcomes: a non-null body shows the types, a successful but
                // empty response gives error dialog 0, and an error status gives dialog 1, the
                // same code a network failure uses.
                if (isSuccess) {
                    Object body = response.body();
                    if (body != null) {
                        ((ExpenseView) presenter.view).showExpenseTypes((TypeExpenseResponse) body);
                    } else {
                        ((ExpenseView) presenter.view).showErrorDialog(0);
                    }
                } else {
                    ((ExpenseView) presenter.view).showErrorDialog(1);
                }
                ((BaseView) presenter.view).showLoading();
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        switch (branch) {
            case 0: {
                TreasuryPresenter presenter = target;
                ((BaseView) presenter.view).showContent();
                ((ExpenseView) presenter.view).hideExpenseForm();
                break;
            }
            case 1: {
                TreasuryPresenter presenter = target;
                ((BaseView) presenter.view).showLoading();
                ((ExpenseView) presenter.view).hideExpenseForm();
                break;
            }
            case 2: {
                TreasuryPresenter presenter = target;
                ((BaseView) presenter.view).showLoading();
                ((ExpenseView) presenter.view).showEmptyExpenses();
                break;
            }
            // Every branch value above 2 lands here, as it does in onResponse, so an unknown
            // branch is treated as the expense-types request.
            default: {
                TreasuryPresenter presenter = target;
                ((BaseView) presenter.view).showLoading();
                ((ExpenseView) presenter.view).showErrorDialog(1);
                break;
            }
        }
    }
}
