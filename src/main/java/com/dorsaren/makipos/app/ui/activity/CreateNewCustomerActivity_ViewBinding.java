/*
 * Binds each form view to its field on CreateNewCustomerActivity by id and wires the back arrow to
 * an ActivityClickListener. The constructor must run before the activity uses the fields. unbind
 * nulls the same fields and removes the back listener, and a second call throws.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.listeners.ActivityClickListener;
import binding.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class CreateNewCustomerActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    public CreateNewCustomerActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View backView;

    /**
     * Each view is required: findRequiredView fails with the quoted field or method text when the
     * id is missing, and castView checks the expected widget type.
     */
    public CreateNewCustomerActivity_ViewBinding(final CreateNewCustomerActivity pActivity, View source) {
        this.target = pActivity;
        pActivity.spnTypePerson = ViewFinder.findRequiredViewAsType(source, R.id.spnTypePerson, "field 'spnTypePerson'", Spinner.class);
        pActivity.spnTypeDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spnTypeDocument, "field 'spnTypeDocument'"), R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
        pActivity.eteName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteName, "field 'eteName'"), R.id.eteName, "field 'eteName'", EditText.class);
        pActivity.eteLastName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteLastName, "field 'eteLastName'"), R.id.eteLastName, "field 'eteLastName'", EditText.class);
        pActivity.eteNumDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteNumDocument, "field 'eteNumDocument'"), R.id.eteNumDocument, "field 'eteNumDocument'", EditText.class);
        pActivity.eteEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteEmail, "field 'eteEmail'"), R.id.eteEmail, "field 'eteEmail'", EditText.class);
        pActivity.eteCel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteCel, "field 'eteCel'"), R.id.eteCel, "field 'eteCel'", EditText.class);
        pActivity.eteAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteAddress, "field 'eteAddress'"), R.id.eteAddress, "field 'eteAddress'", EditText.class);
        pActivity.rViewLoading = ViewFinder.findRequiredView(source, R.id.rViewLoading, "field 'rViewLoading'");
        pActivity.btnRegister = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister'"), R.id.btnRegister, "field 'btnRegister'", Button.class);
        pActivity.btnCancel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'"), R.id.btnCancel, "field 'btnCancel'", Button.class);
        pActivity.textTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textTitle, "field 'textTitle'"), R.id.textTitle, "field 'textTitle'", TextView.class);
        pActivity.mViewAddClient = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewAddClient, "field 'mViewAddClient'"), R.id.viewAddClient, "field 'mViewAddClient'", ImageView.class);
        pActivity.snackBarView = ViewFinder.findRequiredView(source, R.id.snackBarView, "field 'snackBarView'");
        // The back arrow has no field; its click goes through ActivityClickListener with code 0.
        View view = ViewFinder.findRequiredView(source, R.id.viewBack, "method 'handleBack'");
        this.backView = view;
        view.setOnClickListener(new ActivityClickListener(pActivity, 0));
    }

    @Override
    public final void unbind() {
        // Copies the target and nulls it first, so a second unbind reaches the
        // IllegalStateException below.
        CreateNewCustomerActivity pActivity = this.target;
        if (pActivity != null) {
            this.target = null;
            pActivity.spnTypePerson = null;
            pActivity.spnTypeDocument = null;
            pActivity.eteName = null;
            pActivity.eteLastName = null;
            pActivity.eteNumDocument = null;
            pActivity.eteEmail = null;
            pActivity.eteCel = null;
            pActivity.eteAddress = null;
            pActivity.rViewLoading = null;
            pActivity.btnRegister = null;
            pActivity.btnCancel = null;
            pActivity.textTitle = null;
            pActivity.mViewAddClient = null;
            pActivity.snackBarView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
