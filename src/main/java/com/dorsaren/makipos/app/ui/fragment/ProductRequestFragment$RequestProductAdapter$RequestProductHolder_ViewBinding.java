/*
 * Looks up each of the holder's five views in the row layout, casts it where needed and writes it
 * into the holder's fields, and unbind sets them back to null. Binding happens in the constructor,
 * and unbind may run only once per instance.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class ProductRequestFragment$RequestProductAdapter$RequestProductHolder_ViewBinding implements Unbinder {
    public ProductRequestFragment$RequestProductAdapter$RequestProductHolder target;

    /**
     * The views are looked up in source, the row's item view, so each holder gets the views of its
     * own row.
     */
    public ProductRequestFragment$RequestProductAdapter$RequestProductHolder_ViewBinding(ProductRequestFragment$RequestProductAdapter$RequestProductHolder target, View source) {
        this.target = target;
        target.tviCode = ViewFinder.findRequiredViewAsType(source, R.id.tviCode, "field 'tviCode'", TextView.class);
        target.tviStockOrigin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviStockOrigin, "field 'tviStockOrigin'"), R.id.tviStockOrigin, "field 'tviStockOrigin'", TextView.class);
        target.tviStockDestination = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviStockDestination, "field 'tviStockDestination'"), R.id.tviStockDestination, "field 'tviStockDestination'", TextView.class);
        target.eteQuantity = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
        target.llaView = ViewFinder.findRequiredView(source, R.id.llaView, "field 'llaView'");
    }

    @Override
    public void unbind() {
        ProductRequestFragment$RequestProductAdapter$RequestProductHolder target = this.target;
        // A second unbind finds target already null and fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the holder's fields are cleared, so this binding no longer references the
        // holder once unbind returns.
        this.target = null;

        target.tviCode = null;
        target.tviStockOrigin = null;
        target.tviStockDestination = null;
        target.eteQuantity = null;
        target.llaView = null;
    }
}
