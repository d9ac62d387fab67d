package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds the views of one product cell. The fields are null until the matching _ViewBinding fills
 * them, and null again after unbind.
 */
public class SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder extends RecyclerView.ViewHolder {
    @BindView TextView tviAutoBarcode;
    @BindView TextView tviCode;
    @BindView
    ImageView imageProduct;
    @BindView
    TextView textQuantity;
    @BindView
    TextView tviModel;
    @BindView TextView tviPrice;
    @BindView TextView tviStock;
    @BindView
    View mViewProduct;

    public SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder(View itemView) {
        super(itemView);
    }
}
