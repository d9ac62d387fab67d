package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base; a subclass passes its item view on to the super call.
 */
abstract class ItemLegendAdapter$ChartViewHolder extends RecyclerView.ViewHolder {
    protected ItemLegendAdapter$ChartViewHolder(View itemView) {
        super(itemView);
    }
}
