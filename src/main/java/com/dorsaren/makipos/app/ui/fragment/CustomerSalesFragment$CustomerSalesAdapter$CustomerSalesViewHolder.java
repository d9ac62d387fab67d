/*
 * Holds one sales row's five TextViews; they are package-private so the matching _ViewBinding
 * class can fill them, and they reuse the customer-product row ids.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.R;

class CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder extends RecyclerView.ViewHolder {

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
     * The fields stay null until a binding is built for this holder.
     */
    public CustomerSalesFragment$CustomerSalesAdapter$CustomerSalesViewHolder(View itemView) {
        super(itemView);
    }
}
