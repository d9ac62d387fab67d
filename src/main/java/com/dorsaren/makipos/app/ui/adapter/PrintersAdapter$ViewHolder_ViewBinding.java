/*
 * Binds the printer row holder's name, address and main-printer checkbox. Clicks on the checkbox
 * and on the delete control go to PrinterClickListener with codes 0 and 1, matching the ids on
 * checkedAsMain and delete. Both clickable views are also kept in this object's own fields, so
 * unbind can remove their listeners after clearing the holder's fields.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import app.adapter.PrinterClickListener;

import binding.ViewFinder;

public class PrintersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PrintersAdapter$ViewHolder target;

  public PrintersAdapter$ViewHolder_ViewBinding(PrintersAdapter$ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTviPrinterName = ViewFinder.findRequiredViewAsType(source, 2131363989, "field 'mTviPrinterName'", TextView.class);
    target.mTviPrinterAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363988, "field 'mTviPrinterAddress'"), 2131363988, "field 'mTviPrinterAddress'", TextView.class);
    // The checkbox is both a field and a click target, so one lookup feeds the cast for the holder
    // field and the listener wiring.
    view = ViewFinder.findRequiredView(source, 2131362054, "field 'mcbPrinterMain' and method 'checkedAsMain'");
    target.mcbPrinterMain = ViewFinder.castView(view, 2131362054, "field 'mcbPrinterMain'", CheckBox.class);
    this.mcbPrinterMain = view;
    view.setOnClickListener(new PrinterClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, 2131362622, "method 'delete'");
    this.imi_delete = view;
    view.setOnClickListener(new PrinterClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    PrintersAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTviPrinterName = null;
    target.mTviPrinterAddress = null;
    target.mcbPrinterMain = null;

    this.mcbPrinterMain.setOnClickListener(null);
    this.mcbPrinterMain = null;
    this.imi_delete.setOnClickListener(null);
    this.imi_delete = null;
  }
  public View mcbPrinterMain;
  public View imi_delete;
}
