/*
 * Section header holder with one text field. The constructor binds nothing, so mFeature stays null
 * until its ViewBinding sets it.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class FeatureSectionAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363956)
    TextView mFeature;

    public FeatureSectionAdapter$HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
