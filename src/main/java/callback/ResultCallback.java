package callback;

import com.dorsaren.makipos.data.entity.ExpenseEntity;

import presenter.TreasuryPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import view.ExpenseView;

/**
 * Answer to an expense delete (ExpensesFragment, kind 25). The fragment leaves its list alone when
 * it sends the request; a successful answer removes the expense through the view, recomputing the
 * total and count. Nothing is shown once the view is gone, and a failed delete keeps the row.
 */
public final class ResultCallback implements Callback {
    public final int kind;
    public final TreasuryPresenter presenter;
    public final Object expense;

    public ResultCallback(int kind, TreasuryPresenter presenter, Object expense) {
        this.kind = kind;
        this.presenter = presenter;
        this.expense = expense;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object view = presenter.view;
        if (view != null && response.isSuccessful()) {
            ((ExpenseView) view).showExpenseEntity((ExpenseEntity) expense);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
