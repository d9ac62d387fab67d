/*
 * Binds the customer detail fragment's views by resource id into its fields and sets the register
 * button's click listener, and unbind reverses all of it. The constructor looks up every view
 * under source, so it must run on the inflated layout. unbind can succeed only once, because the
 * first call clears target and a second call throws IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import app.listeners.ActivityClickListener;
import binding.ViewFinder;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    public CustomerDetailFragment target;
    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    public View registerClickView;

    public CustomerDetailFragment_ViewBinding(CustomerDetailFragment fragment, View source) {
        this.target = fragment;
        // Each lookup passes ViewFinder the id together with a description naming the field and,
        // where present, the method it is bound to.
        fragment.spnTypePerson = ViewFinder.findRequiredViewAsType(source, 2131363527, "field 'spnTypePerson'", Spinner.class);
        fragment.spnTypeDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363526, "field 'spnTypeDocument'"), 2131363526, "field 'spnTypeDocument'", Spinner.class);
        fragment.eteName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362388, "field 'eteName'"), 2131362388, "field 'eteName'", EditText.class);
        fragment.eteLastName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362387, "field 'eteLastName'"), 2131362387, "field 'eteLastName'", EditText.class);
        fragment.eteNumDocument = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362389, "field 'eteNumDocument'"), 2131362389, "field 'eteNumDocument'", EditText.class);
        fragment.eteEmail = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362386, "field 'eteEmail'"), 2131362386, "field 'eteEmail'", EditText.class);
        fragment.eteCel = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362385, "field 'eteCel'"), 2131362385, "field 'eteCel'", EditText.class);
        fragment.eteAddress = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362384, "field 'eteAddress'"), 2131362384, "field 'eteAddress'", EditText.class);
        fragment.rViewLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'rViewLoading'");
        // The register button is looked up once and used three times: as the field value, as the
        // view stored for unbind, and as the target of the click listener.
        View registerButton = ViewFinder.findRequiredView(source, 2131361975, "field 'btnRegister' and method 'handleRegister'");
        fragment.btnRegister = ViewFinder.castView(registerButton, 2131361975, "field 'btnRegister'", Button.class);
        this.registerClickView = registerButton;
        // Clicks on the register button go to an ActivityClickListener built with this fragment
        // and code 14.
        registerButton.setOnClickListener(new ActivityClickListener(fragment, 14));
        fragment.btnCancel = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361948, "field 'btnCancel'"), 2131361948, "field 'btnCancel'", Button.class);
        fragment.appBarLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131361890, "field 'appBarLayout'"), 2131361890, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public final void unbind() {
        CustomerDetailFragment fragment = this.target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that a repeated unbind fails at the check above instead of
        // clearing the fields again.
        this.target = null;
        fragment.spnTypePerson = null;
        fragment.spnTypeDocument = null;
        fragment.eteName = null;
        fragment.eteLastName = null;
        fragment.eteNumDocument = null;
        fragment.eteEmail = null;
        fragment.eteCel = null;
        fragment.eteAddress = null;
        fragment.rViewLoading = null;
        fragment.btnRegister = null;
        fragment.btnCancel = null;
        fragment.appBarLayout = null;
        // Clears the listener set in the constructor before the button reference is dropped.
        this.registerClickView.setOnClickListener(null);
        this.registerClickView = null;
    }
}
