/*
 * Holds one row of the product request list: ButterKnife fills the view fields, then the shared
 * quantity watcher is attached to the row's quantity field and the row container gets a click
 * dispatcher tied to this holder.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.deals.ClickDispatcher;

public class ProductRequestFragment$RequestProductAdapter$RequestProductHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final MultiTypeAdapter adapter;
    @BindView(2131362366)
    EditText eteQuantity;
    @BindView(2131362761)
    View llaView;
    @BindView(2131363893)
    TextView tviCode;
    @BindView(2131364023)
    TextView tviStockDestination;
    @BindView(2131364024)
    TextView tviStockOrigin;
    public final ProductRequestQuantityWatcher textWatcher;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProductRequestFragment$RequestProductAdapter$RequestProductHolder(MultiTypeAdapter adapter, View itemView, ProductRequestQuantityWatcher textWatcher) {
        super(itemView);
        this.adapter = adapter;
        // Must run before the listener calls below, because eteQuantity and llaView stay null
        // until binding assigns them.
        ButterKnife.bind((Object) this, itemView);
        this.textWatcher = textWatcher;
        this.eteQuantity.addTextChangedListener(textWatcher);
        this.llaView.setOnClickListener(new ClickDispatcher(this, 27));
    }
}
