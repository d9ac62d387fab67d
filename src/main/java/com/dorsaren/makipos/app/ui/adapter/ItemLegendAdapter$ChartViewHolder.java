package com.dorsaren.makipos.app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base with no item view of its own. The super call passes null.
 */
abstract class ItemLegendAdapter$ChartViewHolder extends RecyclerView.ViewHolder {
    protected ItemLegendAdapter$ChartViewHolder() {
        super(null);
    }
}
