/*
 * Shows product inventory rows from an ordered Realm collection in a RecyclerView.
 * onCreateViewHolder inflates the product_inventory_item layout into a
 * SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder and binds its view
 * fields with ButterKnife. onBindViewHolder then fills those fields from the ProdInvRealm at the
 * same position. Rows show only name, auto barcode, code, stock and image, because the price and
 * quantity views are hidden on every bind.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.ProdInvRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ProdInvRealmAdapter extends RealmRecyclerViewAdapter {

    public ProdInvRealmAdapter(
            OrderedRealmCollection data,
            boolean autoUpdate) {
        super(data, autoUpdate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.product_inventory_item, parent, false);
        SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder holder = new SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder(view);
        // Binding here, once per created holder, fills the holder's annotated view fields so
        // onBindViewHolder can use them directly.
        ButterKnife.bind(holder, view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder) {
            // Rows are filled only while the adapter has data; otherwise the holder keeps whatever
            // it showed before.
            if(getData() != null) {
                ProdInvRealm prodInvRealm = (ProdInvRealm) getData().get(position);
                SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder productHolder = (SummaryInventoryActivity$ProductInventoryAdapterRealm$ProductInventoryHolder) holder;
                productHolder.tviModel.setText(prodInvRealm.getName());
                productHolder.tviAutoBarcode.setText(prodInvRealm.getAutoBarcode());
                productHolder.tviCode.setText(prodInvRealm.getCode());

                // A whole quantity is rounded so it prints without a decimal part: 3.0 becomes
                // "Cantidad: 3", while 2.5 stays "Cantidad: 2.5".
                if (AppUtils.isWholeNumber(prodInvRealm.getQuantity())) {
                    productHolder.tviStock.setText("Cantidad: " + Math.round(prodInvRealm.getQuantity()));
                } else {
                    productHolder.tviStock.setText("Cantidad: " + prodInvRealm.getQuantity());
                }

                // A non-empty image URL is loaded by Glide with a cross-fade; an empty one falls
                // back to the bundled default product drawable.
                if (!prodInvRealm.getUrlImage().isEmpty()) {
                    Glide.with(productHolder.imageProduct.getContext())
                            .load(prodInvRealm.getUrlImage())
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(productHolder.imageProduct);
                } else {
                    productHolder.imageProduct.setImageResource(R.drawable.ic_product_default);
                }

                // Price and quantity views are hidden on every bind, so this list never shows
                // them.
                productHolder.tviPrice.setVisibility(View.GONE);
                productHolder.textQuantity.setVisibility(View.GONE);
                productHolder.mViewProduct.setBackgroundResource(R.drawable.card_item);
            }
        }

    }
}
