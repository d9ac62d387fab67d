/*
 * Attaches each view of the layout to the matching field of CreateIncomeExpenseActivity and wires
 * its click handlers. The constructor looks every view up in the given source and fails if a
 * required id is missing or has the wrong type. Five clickable views each get a
 * CreateIncomeClickListener built with the activity and its own index, 0 to 4. unbind reverses all
 * of this, and it can run only once per binding.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;
import com.dorsaren.makipos.R;
import app.listeners.CreateIncomeClickListener;

public class CreateIncomeExpenseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  public CreateIncomeExpenseActivity target;

  /**
   * Kept so unbind can detach their click listeners after the activity fields are cleared.
   */
  public View viewAccept;

  public View viewDepositDate;

  public View viewDate;

  public View viewTakePhoto;

  public View viewBack;

  public CreateIncomeExpenseActivity_ViewBinding(final CreateIncomeExpenseActivity target,
      View source) {
    this.target = target;

    View view;
    // Some lookups use the combined typed finder and others find then cast; either way, a wrong
    // view type fails here at bind time rather than at use.
    target.textTitle = ViewFinder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.rlayLoading = ViewFinder.findRequiredView(source, R.id.rlay_loading, "field 'rlayLoading'");
    target.textBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_box, "field 'textBox'"), R.id.text_box, "field 'textBox'", TextView.class);
    target.spnOrigin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spn_origin, "field 'spnOrigin'"), R.id.spn_origin, "field 'spnOrigin'", Spinner.class);
    target.spnCurrency = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spn_currency, "field 'spnCurrency'"), R.id.spn_currency, "field 'spnCurrency'", Spinner.class);
    target.spnBankAccount = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spn_bank_account, "field 'spnBankAccount'"), R.id.spn_bank_account, "field 'spnBankAccount'", Spinner.class);
    target.contentBox = ViewFinder.findRequiredView(source, R.id.content_box, "field 'contentBox'");
    target.contentSpnBankAccount = ViewFinder.findRequiredView(source, R.id.content_curreency, "field 'contentSpnBankAccount'");
    target.contentSpnTypePayment = ViewFinder.findRequiredView(source, R.id.content_type_payment, "field 'contentSpnTypePayment'");
    target.contentPhoto = ViewFinder.findRequiredView(source, R.id.content_photo, "field 'contentPhoto'");
    target.spnTypePayment = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spn_type_payment, "field 'spnTypePayment'"), R.id.spn_type_payment, "field 'spnTypePayment'", Spinner.class);
    target.contentDateCheque = ViewFinder.findRequiredView(source, R.id.controls_income_expense, "field 'contentDateCheque'");
    target.textChequeDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_check_date, "field 'textChequeDate'"), R.id.text_check_date, "field 'textChequeDate'", TextView.class);
    target.textDate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_date, "field 'textDate'"), R.id.text_date, "field 'textDate'", TextView.class);
    target.eteBeneficiario = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_beneficiario, "field 'eteBeneficiario'"), R.id.ete_beneficiario, "field 'eteBeneficiario'", EditText.class);
    target.eteVoucher = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_voucher, "field 'eteVoucher'"), R.id.ete_voucher, "field 'eteVoucher'", EditText.class);
    target.eteImport = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_import, "field 'eteImport'"), R.id.ete_import, "field 'eteImport'", EditText.class);
    target.textPhoto = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_photo, "field 'textPhoto'"), R.id.text_photo, "field 'textPhoto'", TextView.class);
    target.eteComment = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_comment, "field 'eteComment'"), R.id.ete_comment, "field 'eteComment'", EditText.class);
    // One lookup serves both the btnAccept field and its click handler, so the description names
    // both uses for error messages.
    view = ViewFinder.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'handleCreateIncome'");
    target.btnAccept = ViewFinder.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    viewAccept = view;
    // Each listener gets the activity and a different index, 0 to 4, so one listener class can
    // handle all five clickable views.
    view.setOnClickListener(new CreateIncomeClickListener(target,0));
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'handleBack'");
    viewBack = view;
    view.setOnClickListener(new CreateIncomeClickListener(target, 1));
    view = ViewFinder.findRequiredView(source, R.id.lay_date, "method 'handleDate'");
    viewDate = view;
    view.setOnClickListener(new CreateIncomeClickListener(target, 2));
    view = ViewFinder.findRequiredView(source, R.id.lay_date_reference, "method 'handleDepositDate'");
    viewDepositDate = view;
    view.setOnClickListener(new CreateIncomeClickListener(target, 3));
    view = ViewFinder.findRequiredView(source, R.id.lay_photo, "method 'handleTakePhoto'");
    viewTakePhoto = view;
    view.setOnClickListener(new CreateIncomeClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    CreateIncomeExpenseActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.rlayLoading = null;
    target.textBox = null;
    target.spnOrigin = null;
    target.spnCurrency = null;
    target.spnBankAccount = null;
    target.contentBox = null;
    target.contentSpnBankAccount = null;
    target.contentSpnTypePayment = null;
    target.contentPhoto = null;
    target.spnTypePayment = null;
    target.contentDateCheque = null;
    target.textChequeDate = null;
    target.textDate = null;
    target.eteBeneficiario = null;
    target.eteVoucher = null;
    target.eteImport = null;
    target.textPhoto = null;
    target.eteComment = null;
    target.btnAccept = null;

    // Listeners are removed as well as the fields cleared, because each listener was built with
    // the activity and would otherwise keep it reachable from the views.
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewDepositDate.setOnClickListener(null);
    viewDepositDate = null;
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
  }
}
