/*
 * Handles the positive button of a confirmation dialog in one of two modes chosen by the
 * constructor. Kind 0 passes an expense company's id to a delete callback. Kind 1 removes a
 * printer from its adapter, notifies the list, saves the remaining printers and refreshes the
 * empty state. The target and payload fields swap roles between the two modes, so each branch
 * casts them to the types its constructor stored.
 */
package app.expense.ui2;

import android.content.DialogInterface;

import com.dorsaren.makipos.app.ui.adapter.PrintersAdapter;
import com.dorsaren.makipos.app.ui.adapter.PrintersAdapter$ViewHolder;
import com.dorsaren.makipos.data.entity.ExpenseCompany;
import com.dorsaren.makipos.data.model.Printer;

import app.storage.PrefsStore;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ExpenseDeleteClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ExpenseDeleteClickListener(Function1 onDelete, ExpenseCompany company) {
        kind = 0;
        this.payload = onDelete;
        this.target = company;
    }

    public ExpenseDeleteClickListener(PrintersAdapter$ViewHolder holder, Printer printer) {
        kind = 1;
        this.target = holder;
        this.payload = printer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                Integer id = ((ExpenseCompany) target).getIdExpenseCompany();
                ((Function1) payload).invoke(id);
                return;
            }
            default: {
                // Removes the printer from the adapter's list
                PrintersAdapter$ViewHolder holder = (PrintersAdapter$ViewHolder) target;
                PrintersAdapter adapter = holder.adapter;
                ArrayList printers = adapter.printers;
                Printer printer = (Printer) payload;
                // The index must be read before removal, since notifyItemRemoved needs the
                // position the printer held.
                int indexOf = printers.indexOf(printer);
                adapter.printers.remove(printer);
                adapter.notifyItemRemoved(indexOf);
                // Saving after the in-memory removal persists the list without the deleted
                // printer.
                PrefsStore.savePrinters(adapter.printers);
                holder.adapter.itemClickListener.updateEmptyState();
                return;
            }
        }
    }
}
