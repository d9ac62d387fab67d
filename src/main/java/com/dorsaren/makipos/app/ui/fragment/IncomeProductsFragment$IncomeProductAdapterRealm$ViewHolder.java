/*
 * Holds the views of one row in the income product list and keeps the adapter that created it. Its
 * constructor binds the views through ButterKnife and then gives the remove icon a ClickDispatcher
 * built from this holder and 25.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.deals.ClickDispatcher;
import com.dorsaren.makipos.R;

public class IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final IncomeProductAdapterRealm adapter;
    @BindView(R.id.img_remove)
    View imgRemove;
    @BindView(R.id.tvi_code)
    TextView tviCode;
    @BindView(R.id.tvi_quantity)
    TextView tviQuantity;
    @BindView(R.id.tvi_stock)
    TextView tviStock;

    public IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder(IncomeProductAdapterRealm adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        // imgRemove stays null until ButterKnife.bind fills it, so the listener has to be set
        // after the bind call.
        this.imgRemove.setOnClickListener(new ClickDispatcher(this,25));
    }
}
