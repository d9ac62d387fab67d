/*
 * Row holder for a header entry in the treasury detail list: ButterKnife fills its four text
 * fields from the row view, and the whole row is made clickable.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.deals.ClickDispatcher;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.dorsaren.makipos.R;

public class DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textDate)
    TextView textDate;
    @BindView(R.id.textOrigin)
    TextView textOrigin;
    @BindView(R.id.textType)
    TextView textType;
    @BindView(R.id.textImport)
    TextView textImport;

    /**
     * The DetailTreasuryAdapter given at construction; it is final, so it stays the same for the
     * holder's whole life.
     */
    public final DetailTreasuryAdapter adapter;

    public DetailTreasuryActivity$ExpandableAdapter$HeaderViewHolder(DetailTreasuryAdapter parent, View itemView) {
        super(itemView);
        this.adapter = parent;
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new ClickDispatcher(this, 13));

    }
}
