/*
 * Holds the views of one product card in the products list, together with the RealmProductAdapter
 * that created it. The constructor binds the annotated fields with ButterKnife, then attaches a
 * click listener and a long-click listener to the card view. Both listeners receive this holder,
 * so they can reach its views and its adapter.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;

class ProductsActivity$ProductAdapter$ProductViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvi_model) TextView tviModel;
    @BindView(R.id.tvi_auto_barcode) TextView tviAutoBarcode;
    @BindView(R.id.tvi_stock) TextView tviStock;
    @BindView(R.id.tvi_code) TextView tviCode;
    @BindView(R.id.tvi_price) TextView tviPrice;
    @BindView(R.id.image_product) ImageView imageProduct;
    @BindView(R.id.view_product) View mViewProduct;
    @BindView(R.id.view2) View view2;
    @BindView(R.id.text_quantity) TextView textQuantity;

    /**
     * Kept so the click listeners, which receive this holder, can reach the adapter that owns the
     * row.
     */
    public final RealmProductAdapter adapter;

    public ProductsActivity$ProductAdapter$ProductViewHolder(RealmProductAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Fields must be bound before mViewProduct is used on the next lines; without this they
        // are still null.
        ButterKnife.bind(this, itemView);

        mViewProduct.setOnClickListener(new DispatchingClickListener(this, 6));

        mViewProduct.setOnLongClickListener(new ItemLongClickListener(this, 1));
    }
}
