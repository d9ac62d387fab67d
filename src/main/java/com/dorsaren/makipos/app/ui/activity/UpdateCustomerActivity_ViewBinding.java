/*
 * Binds the sixteen @BindView fields of UpdateCustomerActivity from the views in source, and
 * unbind clears them again. It attaches no listeners, because the activity wires those itself in
 * onCreate. A second unbind throws, since the first one nulls target.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class UpdateCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  public UpdateCustomerActivity target;

  public UpdateCustomerActivity_ViewBinding(UpdateCustomerActivity target, View source) {
    this.target = target;

    // The activity's fields are package-private, so this same-package class assigns them directly.
    // Each lookup is required, and its description names the field if the view is missing.
    target.eteName = Utils.findRequiredViewAsType(source, R.id.ete_name, "field 'eteName'", EditText.class);
    target.eteRzSocial = Utils.findRequiredViewAsType(source, R.id.ete_rz_social, "field 'eteRzSocial'", EditText.class);
    target.eteLastName = Utils.findRequiredViewAsType(source, R.id.ete_lastname, "field 'eteLastName'", EditText.class);
    target.etePhone = Utils.findRequiredViewAsType(source, R.id.ete_phone, "field 'etePhone'", EditText.class);
    target.eteEmail = Utils.findRequiredViewAsType(source, R.id.ete_email, "field 'eteEmail'", EditText.class);
    target.eteDNI = Utils.findRequiredViewAsType(source, R.id.ete_dni, "field 'eteDNI'", EditText.class);
    target.eteRUC = Utils.findRequiredViewAsType(source, R.id.ete_ruc, "field 'eteRUC'", EditText.class);
    target.eteAddress = Utils.findRequiredViewAsType(source, R.id.ete_address, "field 'eteAddress'", EditText.class);
    // A plain View, used as the overlay that showProgress and hideLoading toggle.
    target.rlayLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'rlayLoading'");
    target.llaBack = Utils.findRequiredView(source, R.id.lla_back, "field 'llaBack'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnRegisterCustomer = Utils.findRequiredViewAsType(source, R.id.btn_register_customer, "field 'btnRegisterCustomer'", Button.class);
    target.viewTypePerson = Utils.findRequiredView(source, R.id.lla_type_person, "field 'viewTypePerson'");
    target.rdDni = Utils.findRequiredViewAsType(source, R.id.rd_dni, "field 'rdDni'", RadioButton.class);
    target.rdRuc = Utils.findRequiredViewAsType(source, R.id.rd_ruc, "field 'rdRuc'", RadioButton.class);
  }

  @Override
  public void unbind() {
    UpdateCustomerActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.eteName = null;
    target.eteRzSocial = null;
    target.eteLastName = null;
    target.etePhone = null;
    target.eteEmail = null;
    target.eteDNI = null;
    target.eteRUC = null;
    target.eteAddress = null;
    target.rlayLoading = null;
    target.llaBack = null;
    target.textTitle = null;
    target.btnCancel = null;
    target.btnRegisterCustomer = null;
    target.viewTypePerson = null;
    target.rdDni = null;
    target.rdRuc = null;
  }
}
