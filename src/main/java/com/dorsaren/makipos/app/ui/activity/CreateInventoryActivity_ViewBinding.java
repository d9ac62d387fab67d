/*
 * Binds each annotated field of the activity to its view, found by id in the source view, and
 * casts it to the field's type. The four action views get a CreateInventoryClickListener2 built
 * from the activity and a selector from 0 to 3. The binding keeps those views so that unbind can
 * remove their listeners after clearing the activity's fields. unbind works only once per binding.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.listeners.CreateInventoryClickListener2;
import binding.ViewFinder;

import com.dorsaren.makipos.R;

public class CreateInventoryActivity_ViewBinding implements Unbinder {
    public CreateInventoryActivity target;
    /**
     * These four views are kept only so that unbind can detach their listeners.
     */
    public View cameraView;
    public View addProductView;
    public View nextView;
    public View backView;

    public CreateInventoryActivity_ViewBinding(CreateInventoryActivity target, View source) {
        this.target = target;
        target.spinnerInventoryFather = (Spinner) ViewFinder.findRequiredViewAsType(source, R.id.spinnerInventoryFather, "field 'spinnerInventoryFather'", Spinner.class);
        target.spinnerBrands = (Spinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinnerBrands, "field 'spinnerBrands'"), R.id.spinnerBrands, "field 'spinnerBrands'", Spinner.class);
        target.eteProduct = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteProduct, "field 'eteProduct'"), R.id.eteProduct, "field 'eteProduct'", EditText.class);
        target.eteQuantity = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
        target.eteZone = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteZone, "field 'eteZone'"), R.id.eteZone, "field 'eteZone'", EditText.class);
        target.rviProducts = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rviProducts, "field 'rviProducts'"), R.id.rviProducts, "field 'rviProducts'", RecyclerView.class);
        target.imgCreateProduct = ViewFinder.findRequiredView(source, R.id.imgCreateProduct, "field 'imgCreateProduct'");
        target.claCreateInventoryFather = ViewFinder.findRequiredView(source, R.id.claCreateInventoryFather, "field 'claCreateInventoryFather'");
        target.tviWarehouse = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviWarehouse, "field 'tviWarehouse'"), R.id.tviWarehouse, "field 'tviWarehouse'", TextView.class);
        target.tviTypeInventory = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviTypeInventory, "field 'tviTypeInventory'"), R.id.tviTypeInventory, "field 'tviTypeInventory'", TextView.class);
        target.eteLocation = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteLocation, "field 'eteLocation'"), R.id.eteLocation, "field 'eteLocation'", EditText.class);
        View view;
        // The description strings name handleCamera, addProduct, next and back for selectors 0, 1,
        // 2 and 3, in that order.
        view = ViewFinder.findRequiredView(source, R.id.handleCameraView, "method 'handleCamera'");
        cameraView = view;
        view.setOnClickListener(new CreateInventoryClickListener2(target, 0));
        view = ViewFinder.findRequiredView(source, R.id.addProductView, "method 'addProduct'");
        addProductView = view;
        view.setOnClickListener(new CreateInventoryClickListener2(target, 1));
        view = ViewFinder.findRequiredView(source, R.id.nextView, "method 'next'");
        nextView = view;
        view.setOnClickListener(new CreateInventoryClickListener2(target, 2));
        view = ViewFinder.findRequiredView(source, R.id.backView, "method 'back'");
        backView = view;
        view.setOnClickListener(new CreateInventoryClickListener2(target, 3));
    }

    @Override
    public final void unbind() {
        CreateInventoryActivity target = this.target;
        // A second call throws here, before the listener removal below could hit action-view
        // fields that the first call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.spinnerInventoryFather = null;
        target.spinnerBrands = null;
        target.eteProduct = null;
        target.eteQuantity = null;
        target.eteZone = null;
        target.rviProducts = null;
        target.imgCreateProduct = null;
        target.claCreateInventoryFather = null;
        target.tviWarehouse = null;
        target.tviTypeInventory = null;
        target.eteLocation = null;
        // Each listener is removed before its view reference is dropped, so the view stops calling
        // into the activity after unbinding.
        cameraView.setOnClickListener(null);
        cameraView = null;
        addProductView.setOnClickListener(null);
        addProductView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
