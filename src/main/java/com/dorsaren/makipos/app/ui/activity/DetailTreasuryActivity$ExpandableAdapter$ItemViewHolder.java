/*
 * Row holder with two text columns for item rows of the treasury detail list; its constructor does
 * not bind them, so they stay null until its ViewBinding is built for it.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dorsaren.makipos.R;

public class DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.textColumn01)
    TextView textColumn01;
    @BindView(R.id.textColumn02)
    TextView textColumn02;

    public DetailTreasuryActivity$ExpandableAdapter$ItemViewHolder(View itemView) {
        super(itemView);
    }

}
