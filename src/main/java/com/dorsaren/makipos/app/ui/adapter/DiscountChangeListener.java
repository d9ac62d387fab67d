/*
 * Applies a discount percentage entered on one cart row. It finds the Product at the holder's
 * current position, stores the discount, reruns the country price rule on the resolved unit price,
 * asks the cart activity to refresh totals and summary, and rewrites the row total.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.CountryCalculators;
import app.flow.AppUtils;

import android.widget.TextView;

import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.model.Product;

public final class DiscountChangeListener {

    public final ProductCarAdapter$ViewHolder holder;

    public DiscountChangeListener(ProductCarAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    public final void applyDiscount(float discount) {
        int defaultMode = ProductCarAdapter$ViewHolder.defaultMode;
        ProductCarAdapter$ViewHolder viewHolder = this.holder;
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        // -1 means the holder is no longer tied to an adapter row, so the change is dropped.
        if (absoluteAdapterPosition != -1) {
            ProductCarAdapter adapter = viewHolder.adapter;
            Product product = adapter.products.get(absoluteAdapterPosition);

            viewHolder.mTextNewDscto.setText(discount + "%");
            product.setDiscount(discount);
            // A positive fixed product price is used as is. Otherwise the price comes from the
            // adapter's unit and price-list lookup.
            float amount = product.getPrice() > 0.0f ? product.getPrice() : adapter.resolvePrice(product, product.getUnitChosen(), product.getPriceListIdChosen());

            CompanyEntity company = adapter.company;
            CountryCalculators.applyPriceRule(product, amount, adapter.session, company);
            adapter.cartActivity.updateTotals(adapter.products);
            adapter.cartActivity.updateSummary(adapter.products);
            TextView textView = viewHolder.tviTotal;
            // The sales-discount amount is read after applyPriceRule has run. For example, price
            // 10, discount amount 1.5 and quantity 2 give (10 - 1.5) * 2 = 17.
            float amount2 = (amount - product.getAmountSalesDiscount()) * product.getQuantity();
            textView.setText(AppUtils.formatSoles(amount2));
        }
    }
}
