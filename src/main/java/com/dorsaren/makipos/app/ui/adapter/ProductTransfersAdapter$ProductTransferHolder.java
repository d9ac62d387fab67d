/*
 * Holds the views of one product transfer row: image, code, origin stock and the editable transfer
 * amount.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dorsaren.makipos.R;

public class ProductTransfersAdapter$ProductTransferHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mImageProduct)
    ImageView mImageProduct;
    @BindView(R.id.mProductCode)
    TextView mProductCode;
    @BindView(R.id.mProductStockOrigin)
    TextView mProductStockOrigin;
    @BindView(R.id.mProductTransfer)
    EditText mProductTransfer;

    /**
     * No binding happens here; the fields remain null until this holder's ViewBinding sets them.
     */
    public ProductTransfersAdapter$ProductTransferHolder(View view) {
        super(view);
    }
}
