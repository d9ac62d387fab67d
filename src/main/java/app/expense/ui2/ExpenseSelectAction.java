/*
 * Calls onSelect with either the expense's id or the whole MasterExpense, depending on kind, and
 * returns Unit.
 */
package app.expense.ui2;

import com.dorsaren.makipos.data.entity.MasterExpense;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpenseSelectAction implements Function0<Unit> {
    public final int kind;
    public final Function1 onSelect;
    public final MasterExpense expense;

    public ExpenseSelectAction(Function1 onSelect, MasterExpense expense, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.expense = expense;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                // Passes only the expense id
                Integer id = expense.getId();
                onSelect.invoke(id);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so onSelect must accept a MasterExpense whenever
            // this branch can be reached, and an Integer for kind 0.
            default: {
                onSelect.invoke(expense);
                return Unit.INSTANCE;
            }
        }
    }
}
