/*
 * Holds the views of one cash box row: the constructor binds the content layout and date text
 * through ButterKnife, keeps the owning adapter, and sets a click listener on the content layout.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

class CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder
        extends RecyclerView.ViewHolder {

    @BindView(2131362201)
    ConstraintLayout contentView;
    @BindView(2131363911)
    TextView tviDateCashBox;
    public static final int DEFAULT_VALUE = 0;
    public final CashBoxListAdapter adapter;

    public CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder(CashBoxListAdapter adapter,
                                 View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding must come before the next line, because contentView stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this, itemView);
        contentView.setOnClickListener(new DispatchingClickListener(this, 0));
    }
}
