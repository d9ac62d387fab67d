/*
 * Sends a click on an expense row to the adapter's owner, which must implement
 * ExpenseActionListener. Type 0 requests editing of the bound ExpenseEntity, and any other type
 * requests its deletion.
 */
package app.adapter;

import android.view.View;

import com.dorsaren.makipos.app.ui.adapter.ExpenseWarehouseAdapter;
import com.dorsaren.makipos.data.entity.ExpenseEntity;

public final class ExpenseClickListener implements View.OnClickListener {
    public final int type;

    public final ExpenseWarehouseAdapter owner;

    /**
     * Fixed at construction and passed as is to the edit or delete callback.
     */
    public final ExpenseEntity entity;

    public ExpenseClickListener(ExpenseWarehouseAdapter owner, ExpenseEntity entity, int i2) {
        this.type = i2;
        this.owner = owner;
        this.entity = entity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException when the adapter's owner does not implement
                // the interface.
                ExpenseActionListener expenseActionListener = (ExpenseActionListener) owner.owner;
                expenseActionListener.onEditExpense(entity);
                break;
            default:
                expenseActionListener = (ExpenseActionListener) owner.owner;
                expenseActionListener.onDeleteExpense(entity);
                break;
        }
    }
}
