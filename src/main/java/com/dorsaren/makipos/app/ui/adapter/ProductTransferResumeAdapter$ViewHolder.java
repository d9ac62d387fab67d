/*
 * Holds the views of one transfer summary row: code, origin and destination stock, and a quantity
 * input.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dorsaren.makipos.R;

public class ProductTransferResumeAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tviCode)
    TextView tviCode;
    @BindView(R.id.mProductStockOrigin)
    TextView mProductStockOrigin;
    @BindView(R.id.mProductStockDestiny)
    TextView mProductStockDestiny;
    @BindView(R.id.eteQuantity)
    EditText eteQuantity;

    /**
     * The constructor binds nothing; the fields stay null until a matching ViewBinding fills them.
     */
    public ProductTransferResumeAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
