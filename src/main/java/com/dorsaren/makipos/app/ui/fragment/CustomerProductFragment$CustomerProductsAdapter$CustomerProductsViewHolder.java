/*
 * Holds the five TextViews of one customer-product row; they are package-private so the matching
 * _ViewBinding class, which assigns them directly, can fill them.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.R;

class CustomerProductFragment$CustomerProductsAdapter$CustomerProductsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvi_customer_product_name)
    TextView mNameProduct;
    @BindView(R.id.tvi_customer_product_doc)
    TextView mDoc;
    @BindView(R.id.tvi_customer_product_date)
    TextView mDate;
    @BindView(R.id.tvi_customer_product_count)
    TextView mCount;
    @BindView(R.id.tvi_customer_product_price)
    TextView mPrice;

    /**
     * The fields stay null until a binding is constructed over this holder.
     */
    public CustomerProductFragment$CustomerProductsAdapter$CustomerProductsViewHolder(View itemView) {
        super(itemView);
    }
}
