/*
 * Holds the four text views of one inventory detail row: name, brand, stock and count.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.R;

class DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tviName)
    TextView tviName;
    @BindView(R.id.tviBrand)
    TextView tviBrand;
    @BindView(R.id.tviStock)
    TextView tviStock;
    @BindView(R.id.tviCount)
    TextView tviCount;
    /**
     * Only hands the row view to RecyclerView.ViewHolder; the fields stay null until a binding
     * fills them.
     */
    public DetailInventoryActivity$DetailInventoryAdapter$DetailInventoryViewHolder(View view) {
        super(view);
    }
}
