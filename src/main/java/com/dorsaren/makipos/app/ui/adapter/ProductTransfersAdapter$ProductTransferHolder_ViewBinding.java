/*
 * Binds a product transfer row holder's image, code, origin stock and transfer input from its
 * layout, and unbind nulls them. No listeners are involved, so unbind only clears fields.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class ProductTransfersAdapter$ProductTransferHolder_ViewBinding implements Unbinder {
    public ProductTransfersAdapter$ProductTransferHolder target;

    /**
     * findRequiredView and castView throw on a missing id or a wrong view type, naming the field
     * in the message.
     */
    public ProductTransfersAdapter$ProductTransferHolder_ViewBinding(ProductTransfersAdapter$ProductTransferHolder target, View source) {
        this.target = target;

        target.mImageProduct = Utils.findRequiredViewAsType(source, R.id.mImageProduct, "field 'mImageProduct'", ImageView.class);
        target.mProductCode = Utils.castView(Utils.findRequiredView(source, R.id.mProductCode, "field 'mProductCode'"), R.id.mProductCode, "field 'mProductCode'", TextView.class);
        target.mProductStockOrigin = Utils.castView(Utils.findRequiredView(source, R.id.mProductStockOrigin, "field 'mProductStockOrigin'"), R.id.mProductStockOrigin, "field 'mProductStockOrigin'", TextView.class);
        target.mProductTransfer = Utils.castView(Utils.findRequiredView(source, R.id.mProductTransfer, "field 'mProductTransfer'"), R.id.mProductTransfer, "field 'mProductTransfer'", EditText.class);
    }

    @Override
    public final void unbind() {
        ProductTransfersAdapter$ProductTransferHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        holder.mImageProduct = null;
        holder.mProductCode = null;
        holder.mProductStockOrigin = null;
        holder.mProductTransfer = null;
    }
}
