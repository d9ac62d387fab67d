/*
 * Wires a cart row holder to its layout: each required view is looked up, stored in the holder's
 * field, and the price container, menu button and delete button get click listeners. References to
 * those three clickable views are kept so unbind can detach their listeners and clear every holder
 * field; a second unbind throws.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.adapter.ProductCarClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class ProductCarAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ProductCarAdapter$ViewHolder target;
    public View priceContainerView;
    public View menuButtonView;
    public View deleteButtonView;

    /**
     * findRequiredView throws when an id is missing from source, and castView throws when the view
     * has the wrong type; the quoted text names the field or method in that message.
     */
    public ProductCarAdapter$ViewHolder_ViewBinding(ProductCarAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
        target.tviPrice = Utils.castView(Utils.findRequiredView(source, R.id.tviPrice, "field 'tviPrice'"), R.id.tviPrice, "field 'tviPrice'", TextView.class);
        target.tviStock = Utils.castView(Utils.findRequiredView(source, R.id.tviStock, "field 'tviStock'"), R.id.tviStock, "field 'tviStock'", TextView.class);
        target.viewProduct = Utils.findRequiredView(source, R.id.viewProduct, "field 'viewProduct'");
        target.mTextNewDscto = Utils.castView(Utils.findRequiredView(source, R.id.mTextNewDscto, "field 'mTextNewDscto'"), R.id.mTextNewDscto, "field 'mTextNewDscto'", TextView.class);
        target.tviTotal = Utils.castView(Utils.findRequiredView(source, R.id.tviTotal, "field 'tviTotal'"), R.id.tviTotal, "field 'tviTotal'", TextView.class);
        target.eteQuantity = Utils.castView(Utils.findRequiredView(source, R.id.eteQuantity, "field 'eteQuantity'"), R.id.eteQuantity, "field 'eteQuantity'", EditText.class);
        target.tviUnitSummary = Utils.castView(Utils.findRequiredView(source, R.id.tviUnitSummary, "field 'tviUnitSummary'"), R.id.tviUnitSummary, "field 'tviUnitSummary'", TextView.class);
        target.lblChangePrice = Utils.castView(Utils.findRequiredView(source, R.id.lblChangePrice, "field 'lblChangePrice'"), R.id.lblChangePrice, "field 'lblChangePrice'", TextView.class);

        // priceContainer is both a bound field and the click target tied to
        // openChangeAmountDialog, so it is stored in both places.
        View priceContainer = Utils.findRequiredView(source, R.id.priceContainer, "field 'priceContainer' and method 'openChangeAmountDialog'");
        target.priceContainer = priceContainer;
        this.priceContainerView = priceContainer;
        // Each listener gets the holder and a code: 0 here, 1 for the menu button and 2 for the
        // delete button, matching the methods named in their lookup messages.
        priceContainer.setOnClickListener(new ProductCarClickListener(target, 0));

        View menuButton = Utils.findRequiredView(source, R.id.buttonMenu, "method 'openMenu'");
        this.menuButtonView = menuButton;
        menuButton.setOnClickListener(new ProductCarClickListener(target, 1));

        View deleteButton = Utils.findRequiredView(source, R.id.buttonDelete, "method 'delete'");
        this.deleteButtonView = deleteButton;
        deleteButton.setOnClickListener(new ProductCarClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        ProductCarAdapter$ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.tviName = null;
        holder.tviPrice = null;
        holder.tviStock = null;
        holder.viewProduct = null;
        holder.mTextNewDscto = null;
        holder.tviTotal = null;
        holder.eteQuantity = null;
        holder.tviUnitSummary = null;
        holder.lblChangePrice = null;
        holder.priceContainer = null;

        this.priceContainerView.setOnClickListener(null);
        this.priceContainerView = null;
        this.menuButtonView.setOnClickListener(null);
        this.menuButtonView = null;
        this.deleteButtonView.setOnClickListener(null);
        this.deleteButtonView = null;
    }
}
