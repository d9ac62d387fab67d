/*
 * Holds one row of the product search list: the product last bound to it and four views that the
 * generated binding fills by ID.
 */
package com.dorsaren.makipos.app.inventories.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.data.model.Product;

class SearchProductAdapter$SearchProductViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    /**
     * The adapter sets this on every bind and the click listener reads it on tap; it is null until
     * the row is first bound.
     */
    public Product product;
    @BindView(2131363189)
    TextView productCode;
    @BindView(2131363194)
    TextView productDate;
    @BindView(2131363198)
    ImageView productImage;
    @BindView(2131363199)
    TextView productName;

    static {
        viewType = 0;
    }

    public SearchProductAdapter$SearchProductViewHolder(View view) {
        super(view);
    }
}
