/*
 * Collects the prospect form into a CustomerRaw and, after validation, sends it to the API to
 * create or update a customer. When editing, customerToUpdate's flagTypePerson decides which
 * fields are copied; when creating, the activity's personType decides. Phone and email are always
 * added, and the additionalInfo fields are added when that object exists. Validation runs in a
 * fixed order (email, then DNI or RUC length, then name and last name) and stops at the first
 * failure with an error on that field. On success the presenter's view shows loading and the
 * request is enqueued with a CustomerCallback.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.util.Patterns;
import android.view.View;

import app.api.ApiFactory;
import app.callback.CustomerCallback;

import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

import presenter.TreasuryPresenter;
import view.BaseView;

public final class SaveProspectClickListener implements View.OnClickListener {
    public final CreateProspectActivity activity;

    public SaveProspectClickListener(CreateProspectActivity createProspectActivity) {
        this.activity = createProspectActivity;
    }

    @Override
    public void onClick(View view) {
        CustomerRaw customerRaw = new CustomerRaw();
        if (this.activity.customerToUpdate != null) {
            // When editing, the stored customer's type decides the fields and the radio buttons
            // are ignored. A type of 1 sends DNI, name and last name; any other value sends RUC,
            // address and RzSocial and forces flag 2.
            if (this.activity.customerToUpdate.getFlagTypePerson() == 1) {
                customerRaw.setDni(this.activity.eteDNI.getText().toString());
                customerRaw.setName(this.activity.eteName.getText().toString());
                customerRaw.setLastname(this.activity.eteLastName.getText().toString());
                customerRaw.setFlagTypePerson(1);
            } else {
                customerRaw.setRuc(this.activity.eteRUC.getText().toString());
                customerRaw.setAddress(this.activity.eteAddress.getText().toString());
                customerRaw.setRzSocial(this.activity.eteRzSocial.getText().toString());
                customerRaw.setFlagTypePerson(2);
            }
        } else {
            if (this.activity.personType == 1) {
                customerRaw.setDni(this.activity.eteDNI.getText().toString());
                customerRaw.setName(this.activity.eteName.getText().toString());
                customerRaw.setLastname(this.activity.eteLastName.getText().toString());
            } else {
                customerRaw.setRuc(this.activity.eteRUC.getText().toString());
                customerRaw.setAddress(this.activity.eteAddress.getText().toString());
                customerRaw.setRzSocial(this.activity.eteRzSocial.getText().toString());
            }
            // On create, the flag copies personType as it is, and DocumentTypeClickListener sets
            // that value to 1 or 2.
            customerRaw.setFlagTypePerson(this.activity.personType);
        }
        customerRaw.setPhone(this.activity.etePhone.getText().toString());
        customerRaw.setEmail(this.activity.eteEmail.getText().toString());
        if (this.activity.additionalInfo != null) {
            // additionalInfo is changed in place and attached to the request, so it keeps the
            // latest form values after the click.
            this.activity.additionalInfo.setDistrito(this.activity.eteDistrito.getText().toString());
            this.activity.additionalInfo.setTienda(this.activity.eteTienda.getText().toString());
            this.activity.additionalInfo.setGaleria(this.activity.eteGaleria.getText().toString());
            this.activity.additionalInfo.settFijo(this.activity.eteTFijo.getText().toString());
            this.activity.additionalInfo.setContacto(this.activity.eteContacto.getText().toString());
            this.activity.additionalInfo.setItemsAprox(this.activity.eteItemsAprox.getText().toString());
            this.activity.additionalInfo.setPropuesta(this.activity.etePropuesta.getText().toString());
            this.activity.additionalInfo.setInventario(this.activity.eteInventario.getText().toString());
            this.activity.additionalInfo.setHorario(this.activity.eteHorario.getText().toString());
            this.activity.additionalInfo.setLocales(this.activity.eteLocales.getText().toString());
            this.activity.additionalInfo.setObservaciones(this.activity.eteObservaciones.getText().toString());
            customerRaw.setAdditionalInformation(this.activity.additionalInfo);
            // With the demo box checked and an empty RzSocial field, "DEMO" is sent as RzSocial;
            // this happens only when additionalInfo exists.
            if (this.activity.checkBoxDemo.isChecked() && this.activity.eteRzSocial.getText().toString().equals("")) {
                customerRaw.setRzSocial("DEMO");
            }
        }
        String email = this.activity.eteEmail.getText().toString();
        String dni = this.activity.eteDNI.getText().toString();
        String ruc = this.activity.eteRUC.getText().toString();
        String name = this.activity.eteName.getText().toString();
        String lastname = this.activity.eteLastName.getText().toString();
        // An empty email is accepted; otherwise the email must match the pattern.
        if (email.length() == 0 || Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Validation uses personType even when editing, whereas the payload fields above
            // followed customerToUpdate's type.
            if (this.activity.personType == 1) {
                // Minimum lengths are 8 characters for DNI and 11 for RUC. For example, a
                // 7-character DNI stops here with an error on eteDNI and sends nothing.
                if (dni.length() < 8) {
                    this.activity.eteDNI.setError(this.activity.getString(2131951923));
                    return;
                }
            } else if (ruc.length() < 11) {
                this.activity.eteRUC.setError(this.activity.getString(2131952596));
                return;
            }
            // Name and last name are required for a natural person. Only the first empty field gets an
            // error.
            if (this.activity.personType == 1 && name.length() == 0) {
                this.activity.eteName.setError(this.activity.getString(2131952108));
            } else if (this.activity.personType == 1 && lastname.length() == 0) {
                this.activity.eteLastName.setError(this.activity.getString(2131952102));
            } else if (this.activity.customerToUpdate != null) {
                TreasuryPresenter presenter = this.activity.presenter;
                long id = this.activity.customerToUpdate.getId();
                ((BaseView) presenter.view).showLoading();
                ApiFactory.getApi().updateCustomer(id, customerRaw).enqueue(new CustomerCallback(presenter, 1));
            } else {
                TreasuryPresenter presenter = this.activity.presenter;
                ((BaseView) presenter.view).showLoading();
                ApiFactory.getApi().createProspectCustomer(customerRaw).enqueue(new CustomerCallback(presenter, 1));
            }
        } else {
            // A non-empty email that fails Patterns.EMAIL_ADDRESS skips every other check and
            // sends nothing.
            this.activity.eteEmail.setError(this.activity.getString(2131952106));
        }
    }
}
