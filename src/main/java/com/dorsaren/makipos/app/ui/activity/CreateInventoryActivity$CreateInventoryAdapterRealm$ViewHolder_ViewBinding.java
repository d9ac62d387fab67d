/*
 * Finds each row view by id inside the source view and stores it in the holder's fields, casting
 * the TextView and EditText fields to their types. unbind clears those fields and the stored
 * target, so that the holder no longer keeps the row views. It can succeed only once per binding.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.dorsaren.makipos.R;

public class CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder_ViewBinding implements Unbinder {
    public CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder target;

    public CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder_ViewBinding(CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder target, View source) {
        this.target = target;
        // The description string names the field being bound, so a lookup problem can be tied to
        // that field.
        target.llaContent = ViewFinder.findRequiredView(source, R.id.llaContent, "field 'llaContent'");
        target.tviCode = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviCode, "field 'tviCode'"), R.id.tviCode, "field 'tviCode'", TextView.class);
        target.tviQuantity = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviQuantity, "field 'tviQuantity'"), R.id.tviQuantity, "field 'tviQuantity'", TextView.class);
        target.imgRemove = ViewFinder.findRequiredView(source, R.id.imgRemove, "field 'imgRemove'");
        target.tviStock = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviStock, "field 'tviStock'"), R.id.tviStock, "field 'tviStock'", TextView.class);
        target.eteRowLocation = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteRowLocation, "field 'eteRowLocation'"), R.id.eteRowLocation, "field 'eteRowLocation'", EditText.class);
    }

    @Override
    public final void unbind() {
        CreateInventoryActivity$CreateInventoryAdapterRealm$ViewHolder target = this.target;
        // The target is cleared on the first call, so any later call lands here and throws instead
        // of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the second-call check above
        // still holds even if clearing stops partway.
        this.target = null;
        target.llaContent = null;
        target.tviCode = null;
        target.tviQuantity = null;
        target.imgRemove = null;
        target.tviStock = null;
        target.eteRowLocation = null;
    }
}
