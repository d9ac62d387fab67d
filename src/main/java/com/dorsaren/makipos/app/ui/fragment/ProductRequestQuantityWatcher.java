/*
 * Stores each typed quantity in ProductRequestFragment's quantities array at the index held in
 * position. It caps that value at the product's stock and shows the rounded sum of all quantities.
 * The adapter must set position to the bound row before text arrives, because every edit is
 * written to whatever index position holds at that moment.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsaren.makipos.data.model.Product;

public final class ProductRequestQuantityWatcher implements TextWatcher {
    public int position;
    public final MultiTypeAdapter adapter;

    public ProductRequestQuantityWatcher(MultiTypeAdapter multiTypeAdapter) {
        this.adapter = multiTypeAdapter;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
    }

    @Override 
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override 
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        MultiTypeAdapter requestAdapter = this.adapter;
        ((ProductRequestFragment) requestAdapter.fragment).quantities[this.position] = charSequence.toString();
        ProductRequestFragment fragment = (ProductRequestFragment) requestAdapter.fragment;
        float parseFloat = 0.0f;
        float parseFloat2 = !fragment.quantities[this.position].equals("") ? parseQuantity(fragment.quantities[this.position]) : 0.0f;
        // An empty entry sets both the parsed value and the stock to 0, so the cap is skipped.
        float stock = !fragment.quantities[this.position].equals("") ? ((Product) requestAdapter.items.get(this.position)).getStock() : 0.0f;
        // Cap the requested quantity at the available stock
        if (parseFloat2 > stock) {
            if (stock > 0.0f) {
                fragment.quantities[this.position] = String.valueOf(((Product) requestAdapter.items.get(this.position)).getStock());
            } else {
                fragment.quantities[this.position] = String.valueOf(0.0f);
            }
            try {
                // notifyItemChanged rebinds the row so it shows the capped value. RecyclerView
                // throws IllegalStateException when notified during a layout pass or scroll, and
                // that exception is swallowed here.
                requestAdapter.notifyItemChanged(this.position);
            } catch (IllegalStateException e) {
            }
        }
        for (String str : fragment.quantities) {
            if (!(str == null || str.equals(""))) {
                parseFloat += parseQuantity(str);
            }
        }
        // Math.round gives the nearest whole count, so entries of 1.5 and 2.0 total 3.5 and show
        // as 4.
        if (parseFloat != 0.0f) {
            fragment.tviCountProduct.setText(String.valueOf(Math.round(parseFloat)));
        } else {
            fragment.tviCountProduct.setText("0");
        }
    }

    /**
     * Returns 0 for any text that Float.parseFloat rejects, such as "-" or "1,5".
     */
    static float parseQuantity(String str) {
        try {
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

}
