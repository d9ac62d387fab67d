/*
 * Handles picking a price list for one cart row. It stores the list id on the product, resolves
 * the unit price for the chosen unit and that list, applies the country price rule, writes the row
 * price and total, then has the cart activity recompute totals and summary. Unlike
 * DiscountChangeListener, it holds the Product directly instead of looking it up by adapter
 * position. It also always resolves the price rather than preferring a fixed product price.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.CountryCalculators;
import app.flow.AppUtils;

import android.widget.TextView;

import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Product;

public final class PriceListChangeListener {

    public final ProductCarAdapter$ViewHolder holder;
    public final Product product;

    public PriceListChangeListener(ProductCarAdapter$ViewHolder holder, Product product) {
        this.holder = holder;
        this.product = product;
    }

    public final void applyPriceList(String selectedPriceList) {
        ProductCarAdapter$ViewHolder viewHolder = this.holder;
        int defaultMode = ProductCarAdapter$ViewHolder.defaultMode;
        viewHolder.getClass();
        Product product, product2 = product = this.product;
        // The id must be stored first because resolvePrice is called with the product's chosen
        // list id.
        product2.setPriceListIdChosen(selectedPriceList);
        // When the adapter uses category stock, the price-list id plays no part in the result.
        float amount = viewHolder.adapter.resolvePrice(product, product2.getUnitChosen(), product2.getPriceListIdChosen());
        CompanyEntity company = viewHolder.adapter.company;
        UserSession session = viewHolder.adapter.session;
        CountryCalculators.applyPriceRule(product2, amount, session, company);
        viewHolder.tviPrice.setText(AppUtils.formatAmount(amount));
        TextView textView = viewHolder.tviTotal;
        String symbol = session.getSymbol();
        float quantity = product2.getQuantity();
        // Row total is (price - sales discount) * quantity. For example, (12 - 2) * 3 gives 30
        // with the session symbol.
        textView.setText(AppUtils.formatCurrencyWithSymbol((amount - product2.getAmountSalesDiscount()) * quantity, symbol));
        viewHolder.adapter.cartActivity.updateTotals(viewHolder.adapter.products);
        viewHolder.adapter.cartActivity.updateSummary(viewHolder.adapter.products);
    }
}
