package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Row of the transfer summary list. Its fields are set only by its ViewBinding; the constructor
 * assigns nothing itself.
 */
public class ProductTransferResumeAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    TextView tviCode;
    @BindView
    TextView mProductStockOrigin;
    @BindView
    TextView mProductStockDestiny;
    @BindView
    EditText eteQuantity;

    public ProductTransferResumeAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
