/*
 * Links RegisterProductFragment's view fields to the inflated layout and later undoes that link.
 * The constructor looks up each view in source by id and casts it where the field has a narrower
 * type. For the four clickable views, it also keeps its own reference and installs a
 * RegisterProductButtonListener whose index, per the description strings, pairs with openCamera,
 * cleanFields, onRegisterProduct or openPopupCommerce. unbind succeeds once: it nulls the
 * fragment's fields, then removes the four click listeners.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.ui.listener.RegisterProductButtonListener;

import binding.ViewFinder;

public class RegisterProductFragment_ViewBinding implements Unbinder {
    public RegisterProductFragment target;
    /**
     * These four references outlive the cleared fragment fields, so unbind can still remove their
     * click listeners.
     */
    public View iviCamera;
    public View tviClean;
    public View tviRegister;
    public View commerceButton;

    public RegisterProductFragment_ViewBinding(RegisterProductFragment target, View source) {
        this.target = target;

        // Each description string names the field, and the method where one exists, that a lookup
        // serves.
        target.llaOpenDrawer = ViewFinder.findRequiredViewAsType(source, 2131362754, "field 'llaOpenDrawer'", ImageView.class);
        // Looks the view up by id, then casts it to the field's declared type.
        target.eteCode = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362334, "field 'eteCode'"), 2131362334, "field 'eteCode'", EditText.class);
        target.eteName = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362356, "field 'eteName'"), 2131362356, "field 'eteName'", EditText.class);
        target.etePrice = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362363, "field 'etePrice'"), 2131362363, "field 'etePrice'", EditText.class);
        target.spinnerCategory = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363497, "field 'spinnerCategory'"), 2131363497, "field 'spinnerCategory'", Spinner.class);
        target.spinnerUnit = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363505, "field 'spinnerUnit'"), 2131363505, "field 'spinnerUnit'", Spinner.class);
        target.spinnerBrand = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363495, "field 'spinnerBrand'"), 2131363495, "field 'spinnerBrand'", Spinner.class);
        target.iviCategory = ViewFinder.findRequiredView(source, 2131362627, "field 'iviCategory'");
        target.iviUnity = ViewFinder.findRequiredView(source, 2131362650, "field 'iviUnity'");
        target.iviBrand = ViewFinder.findRequiredView(source, 2131362624, "field 'iviBrand'");
        // Reused for each of the four clickable views in turn.
        View button;

        button = ViewFinder.findRequiredView(source, 2131362625, "field 'iviCamera' and method 'openCamera'");
        target.iviCamera = button;
        iviCamera = button;
        // Index 0 goes with openCamera, as the description string above states.
        button.setOnClickListener(new RegisterProductButtonListener(target, 0));

        button = ViewFinder.findRequiredView(source, 2131363888, "field 'tviClean' and method 'cleanFields'");
        target.tviClean = button;
        tviClean = button;
        // Index 1 goes with cleanFields.
        button.setOnClickListener(new RegisterProductButtonListener(target, 1));

        button = ViewFinder.findRequiredView(source, 2131364002, "field 'tviRegister' and method 'onRegisterProduct'");
        target.tviRegister = button;
        tviRegister = button;
        // Index 2 goes with onRegisterProduct.
        button.setOnClickListener(new RegisterProductButtonListener(target, 2));

        target.iviPicture = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362643, "field 'iviPicture'"), 2131362643, "field 'iviPicture'", ImageView.class);
        target.rlayLoading = ViewFinder.findRequiredView(source, 2131363365, "field 'rlayLoading'");
        target.scrollView = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363424, "field 'scrollView'"), 2131363424, "field 'scrollView'", ScrollView.class);
        target.eteLocation = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362354, "field 'eteLocation'"), 2131362354, "field 'eteLocation'", EditText.class);
        target.rlaTaxes = ViewFinder.findRequiredView(source, 2131363357, "field 'rlaTaxes'");
        target.spinnerTaxes = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363502, "field 'spinnerTaxes'"), 2131363502, "field 'spinnerTaxes'", Spinner.class);
        target.rlaTypeProduct = ViewFinder.findRequiredView(source, 2131363359, "field 'rlaTypeProduct'");
        target.spinnerTypeProduct = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363504, "field 'spinnerTypeProduct'"), 2131363504, "field 'spinnerTypeProduct'", Spinner.class);
        target.mRecyclerImages = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362898, "field 'mRecyclerImages'"), 2131362898, "field 'mRecyclerImages'", RecyclerView.class);
        target.rlaBrand = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363342, "field 'rlaBrand'"), 2131363342, "field 'rlaBrand'", RelativeLayout.class);
        target.eteStock = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362377, "field 'eteStock'"), 2131362377, "field 'eteStock'", EditText.class);
        target.checkCode = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362070, "field 'checkCode'"), 2131362070, "field 'checkCode'", CheckBox.class);

        // Bound after the other views; index 3 goes with openPopupCommerce.
        button = ViewFinder.findRequiredView(source, 2131362132, "field 'commercePopupButton' and method 'openPopupCommerce'");
        target.commercePopupButton = button;
        commerceButton = button;
        button.setOnClickListener(new RegisterProductButtonListener(target, 3));
    }

    @Override
    public final void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        RegisterProductFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so a repeated call fails right away.
        this.target = null;

        target.llaOpenDrawer = null;
        target.eteCode = null;
        target.eteName = null;
        target.etePrice = null;
        target.spinnerCategory = null;
        target.spinnerUnit = null;
        target.spinnerBrand = null;
        target.iviCategory = null;
        target.iviUnity = null;
        target.iviBrand = null;
        target.iviCamera = null;
        target.tviClean = null;
        target.tviRegister = null;
        target.iviPicture = null;
        target.rlayLoading = null;
        target.scrollView = null;
        target.eteLocation = null;
        target.rlaTaxes = null;
        target.spinnerTaxes = null;
        target.rlaTypeProduct = null;
        target.spinnerTypeProduct = null;
        target.mRecyclerImages = null;
        target.rlaBrand = null;
        target.eteStock = null;
        target.checkCode = null;
        target.commercePopupButton = null;

        // Uses the binding's own references, because the fragment's fields were nulled above.
        iviCamera.setOnClickListener(null);
        iviCamera = null;

        tviClean.setOnClickListener(null);
        tviClean = null;

        tviRegister.setOnClickListener(null);
        tviRegister = null;

        commerceButton.setOnClickListener(null);
        commerceButton = null;
    }
}
