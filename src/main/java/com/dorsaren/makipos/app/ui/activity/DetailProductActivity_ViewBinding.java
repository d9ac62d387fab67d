/*
 * Binds the product detail screen's views from an inflated layout into the fields of a
 * DetailProductActivity, then releases them on unbind. The constructor looks up each view by its
 * layout id in the source view and assigns it to the matching activity field. It casts to
 * TextView, ImageView, Toolbar, SwitchCompat or ComposeView where the field needs that type, and
 * keeps a plain View otherwise. unbind() is meant to be called once: it clears the held activity
 * and sets every bound field back to null, so the views can be garbage-collected with the layout.
 */
package com.dorsaren.makipos.app.ui.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import butterknife.internal.Utils;

/**
 * View binding for the product detail screen.
 */
public class DetailProductActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; set to null by unbind() so a second unbind can be
     * detected.
     */
    public DetailProductActivity target;

    /**
     * Every lookup uses the "required" ButterKnife helpers, which fail with an exception naming
     * the field if the id is absent from the layout, so the layout must contain all twenty ids.
     */
    public DetailProductActivity_ViewBinding(DetailProductActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call; the lines below reach
        // the same result with findRequiredView followed by castView.
        target.tviCodeProduct = Utils.findRequiredViewAsType(source, R.id.tviCodeProduct, "field 'tviCodeProduct'", TextView.class);
        target.tviAutoBarcode = Utils.castView(Utils.findRequiredView(source, R.id.tviAutoBarcode, "field 'tviAutoBarcode'"), R.id.tviAutoBarcode, "field 'tviAutoBarcode'", TextView.class);
        target.iviProduct = Utils.castView(Utils.findRequiredView(source, R.id.iviProduct, "field 'iviProduct'"), R.id.iviProduct, "field 'iviProduct'", ImageView.class);
        // These fields are typed as plain View, so no cast is applied and any view type with this
        // id is accepted.
        target.rlaAddProduct = Utils.findRequiredView(source, R.id.rlaAddProduct, "field 'rlaAddProduct'");
        target.rlaDeleteProduct = Utils.findRequiredView(source, R.id.rlaDeleteProduct, "field 'rlaDeleteProduct'");
        target.rlayLoading = Utils.findRequiredView(source, R.id.rlayLoading, "field 'rlayLoading'");
        target.tviStock = Utils.castView(Utils.findRequiredView(source, R.id.tviStock, "field 'tviStock'"), R.id.tviStock, "field 'tviStock'", TextView.class);
        target.snackBarView = Utils.findRequiredView(source, R.id.snackBarView, "field 'snackBarView'");
        target.textModel = Utils.castView(Utils.findRequiredView(source, R.id.textModel, "field 'textModel'"), R.id.textModel, "field 'textModel'", TextView.class);
        target.textCategory = Utils.castView(Utils.findRequiredView(source, R.id.textCategory, "field 'textCategory'"), R.id.textCategory, "field 'textCategory'", TextView.class);
        target.textMarca = Utils.castView(Utils.findRequiredView(source, R.id.textMarca, "field 'textMarca'"), R.id.textMarca, "field 'textMarca'", TextView.class);
        target.tviUnitName = Utils.castView(Utils.findRequiredView(source, R.id.tviUnitName, "field 'tviUnitName'"), R.id.tviUnitName, "field 'tviUnitName'", TextView.class);
        target.txtViewModel = Utils.castView(Utils.findRequiredView(source, R.id.txtViewModel, "field 'txtViewModel'"), R.id.txtViewModel, "field 'txtViewModel'", TextView.class);
        target.txtLocation = Utils.castView(Utils.findRequiredView(source, R.id.txtLocation, "field 'txtLocation'"), R.id.txtLocation, "field 'txtLocation'", TextView.class);
        target.otherCodes = Utils.castView(Utils.findRequiredView(source, R.id.otherCodes, "field 'otherCodes'"), R.id.otherCodes, "field 'otherCodes'", TextView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tviWeight = Utils.castView(Utils.findRequiredView(source, R.id.tviWeight, "field 'tviWeight'"), R.id.tviWeight, "field 'tviWeight'", TextView.class);
        target.productCost = Utils.castView(Utils.findRequiredView(source, R.id.productCost, "field 'productCost'"), R.id.productCost, "field 'productCost'", TextView.class);
        target.switchIGV = Utils.castView(Utils.findRequiredView(source, R.id.switchIGV, "field 'switchIGV'"), R.id.switchIGV, "field 'switchIGV'", SwitchCompat.class);
        target.composeView = Utils.castView(Utils.findRequiredView(source, R.id.composeView, "field 'composeView'"), R.id.composeView, "field 'composeView'", ComposeView.class);
    }

    @Override
    public final void unbind() {
        DetailProductActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so unbind counts as done even if a later
        // step fails.
        this.target = null;

        target.tviCodeProduct = null;
        target.tviAutoBarcode = null;
        target.iviProduct = null;
        target.rlaAddProduct = null;
        target.rlaDeleteProduct = null;
        target.rlayLoading = null;
        target.tviStock = null;
        target.snackBarView = null;
        target.textModel = null;
        target.textCategory = null;
        target.textMarca = null;
        target.tviUnitName = null;
        target.txtViewModel = null;
        target.txtLocation = null;
        target.otherCodes = null;
        target.toolbar = null;
        target.tviWeight = null;
        target.productCost = null;
        target.switchIGV = null;
        target.composeView = null;
    }
}
