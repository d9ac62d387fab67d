/*
 * Connects CreateExpensesActivity to its layout. The constructor finds each of the twelve required
 * views in the root view and stores it in the activity's field. For save, photo, expense mode and
 * count mode it also sets a CreateExpensesMenuClickListener and keeps the view so that unbind can
 * remove that listener. unbind clears the fields, then detaches and forgets the four listener
 * views, and it may run only once.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import app.listeners.CreateExpensesMenuClickListener;
import binding.ViewFinder;

public class CreateExpensesActivity_ViewBinding implements Unbinder {
  public CreateExpensesActivity target;

  /**
   * These views are kept only so that unbind can detach the click listeners; the target's own
   * fields are cleared separately.
   */
  public View btnSaveView;
  public View takePhotoView;
  public View modeExpenseView;
  public View modeCountView;

  public CreateExpensesActivity_ViewBinding(CreateExpensesActivity target, View source) {
    this.target = target;

    target.llaBack = ViewFinder.findRequiredView(source, 2131362733, "field 'llaBack'");
    View view;
    // The description names both the field and the click handler bound to this view.
    view = ViewFinder.findRequiredView(source, 2131361979, "field 'btnSave' and method 'handleSaveExpense'");
    target.btnSave = view;
    btnSaveView = view;
    // Each listener gets the activity and its own code: 0 for save, 1 for photo, 2 for expense
    // mode and 3 for count mode.
    view.setOnClickListener(new CreateExpensesMenuClickListener(target, 0));
    target.eteDescription = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362338, "field 'eteDescription'"), 2131362338, "field 'eteDescription'", EditText.class);
    target.eteName = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362356, "field 'eteName'"), 2131362356, "field 'eteName'", EditText.class);
    target.eteAmount = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362330, "field 'eteAmount'"), 2131362330, "field 'eteAmount'", EditText.class);
    view = ViewFinder.findRequiredView(source, 2131362403, "field 'fabTakePhoto' and method 'handleTakePhoto'");
    // The same found view is cast into fabTakePhoto and also kept as takePhotoView for unbind.
    target.fabTakePhoto = (ImageView) ViewFinder.castView(view, 2131362403, "field 'fabTakePhoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new CreateExpensesMenuClickListener(target, 1));
    target.rlayLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'rlayLoading'");
    target.checkIgv = (CheckBox) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362073, "field 'checkIgv'"), 2131362073, "field 'checkIgv'", CheckBox.class);
    target.spnTypeExpenses = (Spinner) ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363521, "field 'spnTypeExpenses'"), 2131363521, "field 'spnTypeExpenses'", Spinner.class);
    view = ViewFinder.findRequiredView(source, 2131363012, "field 'modeExpense' and method 'handleModeExpense'");
    target.modeExpense = (TextView) ViewFinder.castView(view, 2131363012, "field 'modeExpense'", TextView.class);
    modeExpenseView = view;
    view.setOnClickListener(new CreateExpensesMenuClickListener(target, 2));
    view = ViewFinder.findRequiredView(source, 2131363011, "field 'modeCount' and method 'handleModeCount'");
    target.modeCount = (TextView) ViewFinder.castView(view, 2131363011, "field 'modeCount'", TextView.class);
    modeCountView = view;
    view.setOnClickListener(new CreateExpensesMenuClickListener(target, 3));
    // llaBack and btnCancel get no listener here, because the activity's onCreate sets theirs.
    target.btnCancel = ViewFinder.findRequiredView(source, 2131361948, "field 'btnCancel'");
  }

  @Override
  public final void unbind() {
    CreateExpensesActivity target = this.target;
    // A repeated unbind throws here before it touches any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llaBack = null;
    target.btnSave = null;
    target.eteDescription = null;
    target.eteName = null;
    target.eteAmount = null;
    target.fabTakePhoto = null;
    target.rlayLoading = null;
    target.checkIgv = null;
    target.spnTypeExpenses = null;
    target.modeExpense = null;
    target.modeCount = null;
    target.btnCancel = null;

    // Listeners are detached through the kept views because the target's fields were already
    // nulled above.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    modeExpenseView.setOnClickListener(null);
    modeExpenseView = null;
    modeCountView.setOnClickListener(null);
    modeCountView = null;
  }
}
