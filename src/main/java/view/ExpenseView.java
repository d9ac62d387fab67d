/*
 * Expense screen contract for detail, entries, type catalog, save outcome and empty state; detail
 * and entry arrive as plain Object, so implementations cast them as needed.
 */
package view;

import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.rest.entity.response.TypeExpenseResponse;

public interface ExpenseView extends BaseView {

    void showExpenseDetail(Object expense);
    void showExpense(Object expense);
    void showExpenseTypes(TypeExpenseResponse typeExpense);
    void showErrorDialog(int value);
    void showSaveSuccess();
    void hideExpenseForm();
    void showExpenseEntity(ExpenseEntity entity);

    void showEmptyExpenses();
}
