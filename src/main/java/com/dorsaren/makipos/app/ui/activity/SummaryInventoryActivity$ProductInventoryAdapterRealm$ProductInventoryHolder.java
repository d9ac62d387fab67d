/*
 * Row holder for one product item in the inventory summary. It keeps the item's labels, image and
 * container view so an adapter can fill them without looking the views up again.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder extends RecyclerView.ViewHolder {
    @BindView(2131363881) TextView tviAutoBarcode;
    @BindView(2131363893) TextView tviCode;
    @BindView(2131362549)
    ImageView imageProduct;
    @BindView(2131363647)
    TextView textQuantity;
    @BindView(2131363951)
    TextView tviModel;
    @BindView(2131363981) TextView tviPrice;
    @BindView(2131364022) TextView tviStock;
    @BindView(2131362851)
    View mViewProduct;

    public SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder(View itemView) {
        super(itemView);
    }
}
