/*
 * Binds the product list row holder: twenty views are looked up by id into the holder's fields,
 * and the more button gets its click listener. The more button's view is also kept here so unbind
 * can remove its listener after nulling every holder field. Listeners set up in the holder's own
 * constructor are not touched by unbind.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.listeners.ActivityClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class ProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; checked so a repeated unbind throws.
     */
    public ProductsAdapter$ViewHolder target;
    /**
     * Kept separately so unbind can detach the listener after the holder's field is cleared.
     */
    public View moreButtonView;

    /**
     * Each field lookup throws if its id is missing or the view has the wrong type, and the quoted
     * text names the field in the message.
     */
    public ProductsAdapter$ViewHolder_ViewBinding(ProductsAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tviModel = Utils.findRequiredViewAsType(source, R.id.tviModel, "field 'tviModel'", TextView.class);
        target.tviAutoBarcode = Utils.castView(Utils.findRequiredView(source, R.id.tviAutoBarcode, "field 'tviAutoBarcode'"), R.id.tviAutoBarcode, "field 'tviAutoBarcode'", TextView.class);
        target.tviStock = Utils.castView(Utils.findRequiredView(source, R.id.tviStock, "field 'tviStock'"), R.id.tviStock, "field 'tviStock'", TextView.class);
        target.tviCode = Utils.castView(Utils.findRequiredView(source, R.id.tviCode, "field 'tviCode'"), R.id.tviCode, "field 'tviCode'", TextView.class);
        target.tviPrice = Utils.castView(Utils.findRequiredView(source, R.id.tviPrice, "field 'tviPrice'"), R.id.tviPrice, "field 'tviPrice'", TextView.class);
        target.imageProduct = Utils.castView(Utils.findRequiredView(source, R.id.imageProduct, "field 'imageProduct'"), R.id.imageProduct, "field 'imageProduct'", ImageView.class);
        target.textQuantity = Utils.castView(Utils.findRequiredView(source, R.id.textQuantity, "field 'textQuantity'"), R.id.textQuantity, "field 'textQuantity'", TextView.class);
        target.tviUnit = Utils.castView(Utils.findRequiredView(source, R.id.tviUnit, "field 'tviUnit'"), R.id.tviUnit, "field 'tviUnit'", TextView.class);
        // mViewProduct, view55 and imgWarningMinStock are typed View, so no castView is needed.
        target.mViewProduct = Utils.findRequiredView(source, R.id.viewItem_product, "field 'mViewProduct'");
        target.view55 = Utils.findRequiredView(source, R.id.view55, "field 'view55'");
        target.tviEnable = Utils.castView(Utils.findRequiredView(source, R.id.tviEnable, "field 'tviEnable'"), R.id.tviEnable, "field 'tviEnable'", TextView.class);
        target.switchActive = Utils.castView(Utils.findRequiredView(source, R.id.switchActive, "field 'switchActive'"), R.id.switchActive, "field 'switchActive'", SwitchCompat.class);
        target.groupSwitch = Utils.castView(Utils.findRequiredView(source, R.id.groupSwitch, "field 'groupSwitch'"), R.id.groupSwitch, "field 'groupSwitch'", Group.class);
        target.groupEdit = Utils.castView(Utils.findRequiredView(source, R.id.groupEdit, "field 'groupEdit'"), R.id.groupEdit, "field 'groupEdit'", Group.class);
        target.mTextCurrencySymbol = Utils.castView(Utils.findRequiredView(source, R.id.mTextCurrencySymbol, "field 'mTextCurrencySymbol'"), R.id.mTextCurrencySymbol, "field 'mTextCurrencySymbol'", TextView.class);
        target.mEditPrice = Utils.castView(Utils.findRequiredView(source, R.id.mEditPrice, "field 'mEditPrice'"), R.id.mEditPrice, "field 'mEditPrice'", EditText.class);
        target.mCheckSelection = Utils.castView(Utils.findRequiredView(source, R.id.mCheckSelection, "field 'mCheckSelection'"), R.id.mCheckSelection, "field 'mCheckSelection'", CheckBox.class);
        target.mGuideline = Utils.castView(Utils.findRequiredView(source, R.id.mGuideline, "field 'mGuideline'"), R.id.mGuideline, "field 'mGuideline'", Guideline.class);
        // The field is bound from imageView137; the id and the field name differ, so renaming
        // either means updating this line.
        target.imgWarningMinStock = Utils.findRequiredView(source, R.id.imageView137, "field 'imgWarningMinStock'");

        // moreButton is both a bound field and the click target tied to onMorePressed.
        View moreButton = Utils.findRequiredView(source, R.id.moreButton, "field 'moreButton' and method 'onMorePressed'");
        target.moreButton = moreButton;
        this.moreButtonView = moreButton;
        // The listener gets the holder and code 11.
        moreButton.setOnClickListener(new ActivityClickListener(target, 11));
    }

    @Override
    public final void unbind() {
        ProductsAdapter$ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.tviModel = null;
        holder.tviAutoBarcode = null;
        holder.tviStock = null;
        holder.tviCode = null;
        holder.tviPrice = null;
        holder.imageProduct = null;
        holder.textQuantity = null;
        holder.tviUnit = null;
        holder.mViewProduct = null;
        holder.view55 = null;
        holder.tviEnable = null;
        holder.switchActive = null;
        holder.groupSwitch = null;
        holder.groupEdit = null;
        holder.mTextCurrencySymbol = null;
        holder.mEditPrice = null;
        holder.mCheckSelection = null;
        holder.mGuideline = null;
        holder.imgWarningMinStock = null;
        holder.moreButton = null;

        // Uses the stored reference because holder.moreButton was just nulled.
        this.moreButtonView.setOnClickListener(null);
        this.moreButtonView = null;
    }
}
