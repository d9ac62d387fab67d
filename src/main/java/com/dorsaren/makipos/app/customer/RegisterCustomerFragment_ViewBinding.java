/*
 * Connects RegisterCustomerFragment to its layout. The constructor finds each required view in the
 * inflated hierarchy by resource id, casts it to the field's type and stores it on the fragment.
 * It then sets RegisterCustomerButtonListener on the register view with 0 and on the clear view
 * with 1. unbind reverses this once: it drops the fragment reference, nulls every view field and
 * detaches both click listeners.
 */
package com.dorsaren.makipos.app.customer;

import app.customer.listeners.RegisterCustomerButtonListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

public class RegisterCustomerFragment_ViewBinding implements Unbinder {
  public RegisterCustomerFragment target;

  /**
   * Kept apart from target.btnRegister so unbind can still remove the listener after that field is
   * nulled.
   */
  public View registerButtonView;

  public View clearButtonView;

  public RegisterCustomerFragment_ViewBinding(final RegisterCustomerFragment target, View view) {
    this.target = target;
    // Each lookup passes a description naming the field, and where a click is bound, the method
    // too.
    target.spnTypePerson = ViewFinder.findRequiredViewAsType(view, 2131363527, "field 'spnTypePerson'", Spinner.class);
    target.spnTypeDocument = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363526, "field 'spnTypeDocument'"), 2131363526, "field 'spnTypeDocument'", Spinner.class);
    target.eteName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362388, "field 'eteName'"), 2131362388, "field 'eteName'", EditText.class);
    target.eteLastName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362387, "field 'eteLastName'"), 2131362387, "field 'eteLastName'", EditText.class);
    target.eteNumDocument = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362389, "field 'eteNumDocument'"), 2131362389, "field 'eteNumDocument'", EditText.class);
    target.eteEmail = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362386, "field 'eteEmail'"), 2131362386, "field 'eteEmail'", EditText.class);
    target.eteCel = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362385, "field 'eteCel'"), 2131362385, "field 'eteCel'", EditText.class);
    target.eteAddress = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362384, "field 'eteAddress'"), 2131362384, "field 'eteAddress'", EditText.class);
    target.rViewLoading = ViewFinder.findRequiredView(view, 2131363365, "field 'rViewLoading'");
    // One view serves both the btnRegister field and the click binding, so it is looked up once
    // and reused.
    View registerButton = ViewFinder.findRequiredView(view, 2131361975, "field 'btnRegister' and method 'handleRegister'");
    target.btnRegister = ViewFinder.castView(registerButton, 2131361975, "field 'btnRegister'", Button.class);
    registerButtonView = registerButton;
    registerButton.setOnClickListener(new RegisterCustomerButtonListener(target, 0));
    target.imgCheck = ViewFinder.findRequiredView(view, 2131362573, "field 'imgCheck'");
    target.imgRefresh = ViewFinder.findRequiredView(view, 2131362589, "field 'imgRefresh'");
    target.imgWarning = ViewFinder.findRequiredView(view, 2131362590, "field 'imgWarning'");
    // imgClear is stored as a plain View, so no cast is needed.
    View clearButton = ViewFinder.findRequiredView(view, 2131362588, "field 'imgClear' and method 'cleanDocumentNumber'");
    target.imgClear = clearButton;
    clearButtonView = clearButton;
    clearButton.setOnClickListener(new RegisterCustomerButtonListener(target, 1));
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363845, "field 'toolbar'"), 2131363845, "field 'toolbar'", Toolbar.class);
    target.btnAddresses = ViewFinder.findRequiredView(view, 2131361994, "field 'btnAddresses'");
    target.root = ViewFinder.findRequiredView(view, 2131363367, "field 'root'");
  }

  @Override
  public final void unbind() {
    RegisterCustomerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails the check above.
    this.target = null;
    target.spnTypePerson = null;
    target.spnTypeDocument = null;
    target.eteName = null;
    target.eteLastName = null;
    target.eteNumDocument = null;
    target.eteEmail = null;
    target.eteCel = null;
    target.eteAddress = null;
    target.rViewLoading = null;
    target.btnRegister = null;
    target.imgCheck = null;
    target.imgRefresh = null;
    target.imgWarning = null;
    target.imgClear = null;
    target.toolbar = null;
    target.btnAddresses = null;
    target.root = null;
    // Listeners are removed through the saved views because the fragment's fields were nulled
    // above.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
