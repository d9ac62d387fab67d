/*
 * Shows a yes/no AlertDialog asking to delete an expense when invoked as a Function0. Only the
 * positive button acts: it hands the company to ExpenseDeleteClickListener in its kind-0 mode,
 * which calls onDelete with the company id.
 */
package app.expense.ui2;

import android.app.AlertDialog;
import android.content.Context;

import com.dorsaren.makipos.data.entity.ExpenseCompany;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpenseDeleteDialogAction implements Function0 {
    public final Context context;
    public final Function1 onDelete;
    public final ExpenseCompany company;

    public ExpenseDeleteDialogAction(Context context, Function1 onDelete, ExpenseCompany company) {
        this.context = context;
        this.onDelete = onDelete;
        this.company = company;
    }

    @Override
    public final Object invoke() {
        new AlertDialog.Builder(context)
                .setMessage("¿Desea eliminar este gasto?")
                .setPositiveButton("Si", new ExpenseDeleteClickListener(onDelete, company))
                .setNegativeButton("No", null)
                .show();
        return Unit.INSTANCE;
    }
}
