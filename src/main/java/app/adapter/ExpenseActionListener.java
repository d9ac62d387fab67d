/*
 * Callbacks that an adapter's owner implements to receive edit and delete requests for an expense.
 */
package app.adapter;

public interface ExpenseActionListener {
    public void onDeleteExpense(Object t);

    public void onEditExpense(Object t2);
}
