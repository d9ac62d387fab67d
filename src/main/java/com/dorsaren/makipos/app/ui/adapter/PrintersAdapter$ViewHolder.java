/*
 * Printer list row holder. Its checkbox handler clears the first printer flagged as main before
 * flagging this row's printer, then saves the whole printers list through PrefsStore. Its delete
 * handler asks for confirmation in an AlertDialog and passes the tapped Printer, read from the
 * item view's tag, to ExpenseDeleteClickListener.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.expense.ui2.ExpenseDeleteClickListener;
import app.storage.PrefsStore;
import androidx.appcompat.app.AlertDialog;
import com.dorsaren.makipos.data.model.Printer;

import java.util.ArrayList;

public class PrintersAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363989)
    TextView mTviPrinterName;
    @BindView(2131363988)
    TextView mTviPrinterAddress;
    @BindView(2131362054)
    CheckBox mcbPrinterMain;

    public final PrintersAdapter adapter;

    public PrintersAdapter$ViewHolder(PrintersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(2131362054)
    public void checkedAsMain() {
        if (mcbPrinterMain.isChecked()) {
            // index counts rows until the first main printer, so that row's checkbox is redrawn.
            // For example, with printers A, B(main) and C and a check on C, B is cleared and row 1
            // is refreshed.
            int index = 0;
            for (Printer printer : (ArrayList<Printer>) adapter.printers) {
                if (printer.isMainPrinter()) {
                    printer.setMainPrinter(false);
                    break;
                }
                index = index + 1;
            }
            ((Printer) itemView.getTag()).setMainPrinter(true);
            adapter.notifyItemChanged(index);
        } else {
            ((Printer) itemView.getTag()).setMainPrinter(false);
        }
        // Both branches reach this save, so unchecking the box also writes the list.
        PrefsStore.setPrinters(adapter.printers);
    }

    @OnClick(2131362622)
    public void delete() {
        Printer printer = (Printer) itemView.getTag();
        AlertDialog.Builder taggedHolder = new AlertDialog.Builder(adapter.context);
        taggedHolder.setMessage("¿Desea eliminar la " +
                "impresora " + printer.getName() + "?");
        taggedHolder.setPositiveButton("SI", new ExpenseDeleteClickListener(this, printer));
        taggedHolder.setNegativeButton("NO", null);
        taggedHolder.show();
    }
}
