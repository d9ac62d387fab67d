package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.deals.ClickDispatcher;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Header row holder. It keeps its owning adapter and sends row clicks to a ClickDispatcher tagged
 * 13.
 */
public class DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView textDate;
    @BindView
    TextView textOrigin;
    @BindView
    TextView textType;
    @BindView
    TextView textImport;

    public final DetailTreasuryAdapter adapter;

    public DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder(DetailTreasuryAdapter parent, View itemView) {
        super(itemView);
        this.adapter = parent;
        ButterKnife.a(itemView, this);

        itemView.setOnClickListener(new ClickDispatcher(this, 13));

    }
}
