/*
 * Holds one notification row's three text views, bound from the row view by ButterKnife, together
 * with the owning adapter, and makes the whole row clickable.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listener.NotificationProductClickListener;

public class NotificationFragment$NotificationProductAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131364066)
    TextView tviWarehouseOrigin;
    @BindView(2131363945)
    TextView tviItems;
    @BindView(2131363998)
    TextView tviQuatity;
    public final MultiTypeAdapter adapter;

    public NotificationFragment$NotificationProductAdapter$ViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        // The listener is handed this holder itself, which carries both the bound views and the
        // adapter reference.
        itemView.setOnClickListener(new NotificationProductClickListener(this));
    }
}
