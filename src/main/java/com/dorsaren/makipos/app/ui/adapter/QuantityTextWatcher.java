/*
 * Watches a cart row's quantity field and pushes each finished edit into the row's Product, the
 * adapter's quantities list, the row's price and total, and the cart activity's summary and
 * totals. Only afterTextChanged does any work, and it looks the product up by the holder's current
 * adapter position.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.CountryCalculators;
import app.flow.AppUtils;
import app.flow.ProductCartUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dorsaren.makipos.data.model.Product;

public final class QuantityTextWatcher implements TextWatcher {

    public final ProductCarAdapter$ViewHolder holder;

    public QuantityTextWatcher(ProductCarAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String editableText = editable.toString();
        // A trailing "." or "," returns early, so "2." can be typed without reparsing. Empty text maps to
        // "0" only to pass this check.
        String lastChar = (!editableText.isEmpty()) ? String.valueOf(editable.charAt(editable.length() - 1)) : "0";
        if (lastChar.equals(".") || lastChar.equals(",")) {
            return;
        }
        ProductCarAdapter$ViewHolder viewHolder = this.holder;
        // The lookup uses the position at the moment of the edit, so it follows the row the holder
        // is bound to.
        Product product = viewHolder.adapter.products.get(viewHolder.getAbsoluteAdapterPosition());
        if (!editableText.isEmpty()) {
            float parseFloat = Float.parseFloat(editable.toString().replace(",", "."));
            // An unchanged value returns at once, so rebinding with the same number does no
            // recalculation.
            if (parseFloat == product.getQuantity()) {
                return;
            }
            float availableStock = product.getProductType() == Product.Type.COMPOUND_PRODUCT
                    ? ProductCartUtils.getAvailableCompoundStock(product)
                    : product.getStock() / product.getUnitConversion();
            // Capped only when the product type is not 2, the operation is "VENTA", the first
            // company setting disallows negative stock, and the entry exceeds available stock. For
            // example, available 5 and typed 8 rewrite the field to "5.0" and use 5.
            if (product.getType() != 2 && viewHolder.adapter.operationType.equals("VENTA") && !viewHolder.adapter.session.getCompanySettings().get(0).isStockNegative() && parseFloat > availableStock) {
                viewHolder.eteQuantity.setText(String.valueOf(availableStock));
                parseFloat = availableStock;
            }
            product.setQuantity(parseFloat);
            // Whole quantities are stored without decimals. For example, 3.0 is kept as "3", which
            // matches how onBindViewHolder shows them.
            if (AppUtils.isWholeNumber(parseFloat)) {
                viewHolder.adapter.quantities.set(viewHolder.getAbsoluteAdapterPosition(), String.valueOf(Math.round(parseFloat)));
            } else {
                viewHolder.adapter.quantities.set(viewHolder.getAbsoluteAdapterPosition(), String.valueOf(parseFloat));
            }
            float amount = product.getPrice();
            // A zero fixed price means the price is looked up by unit and price list instead.
            if (amount == 0.0f) {
                amount = viewHolder.adapter.resolvePrice(product, product.getUnitChosen(), product.getPriceListIdChosen());
            }
            CountryCalculators.applyPriceRule(product, amount, viewHolder.adapter.session, viewHolder.adapter.company);
            viewHolder.tviPrice.setText(AppUtils.formatAmount(amount));
            TextView textView = viewHolder.tviTotal;
            textView.setText(AppUtils.formatCurrencyWithSymbol((amount - product.getAmountSalesDiscount()) * parseFloat, viewHolder.adapter.session.getSymbol()));
        } else {
            // Clearing the field counts as quantity zero, and the total shows "0.00" without a
            // currency symbol.
            viewHolder.adapter.quantities.set(viewHolder.getAbsoluteAdapterPosition(), "0");
            product.setQuantity(0f);
            TextView textView = viewHolder.tviTotal;
            textView.setText("0.00");
        }
        viewHolder.adapter.cartActivity.updateSummary(viewHolder.adapter.products);
        viewHolder.adapter.cartActivity.updateTotals(viewHolder.adapter.products);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
