/*
 * Binds the printers screen's list and not-found views and attaches click listeners to the back
 * and add views. Both views are kept so that unbind can remove their listeners before the fields
 * are cleared. A missing view makes construction fail with the quoted description, and unbind
 * throws on a second call.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.listeners.PrintersClickListener;

public class PrintersActivity_ViewBinding implements Unbinder {
  public PrintersActivity target;

  public View backView;

  public View addView;

  public PrintersActivity_ViewBinding(PrintersActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131363392, "field 'mRecyclerView'", RecyclerView.class);
    target.mTviNotFoundMessage = Utils.findRequiredView(source, 2131363962, "field 'mTviNotFoundMessage'");
    View view;
    view = Utils.findRequiredView(source, 2131364174, "method 'backActivity'");
    backView = view;
    // PrintersClickListener is built with 0 for back and 1 for add, so the number tells the two
    // views apart.
    view.setOnClickListener(new PrintersClickListener(target, 0));
    view = Utils.findRequiredView(source, 2131362401, "method 'addNewPrinter'");
    addView = view;
    view.setOnClickListener(new PrintersClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    PrintersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTviNotFoundMessage = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
