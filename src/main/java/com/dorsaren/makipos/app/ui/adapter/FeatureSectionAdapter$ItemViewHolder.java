/*
 * Section item holder that binds its category text and content view, then hands taps on the
 * content area to a HolderClickListener with action code 1. The owning adapter is stored in a
 * final field.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

class FeatureSectionAdapter$ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363955) TextView mCategory;
    @BindView(2131362738) View llaContent;

    public final FeatureSectionAdapter adapter;

    public FeatureSectionAdapter$ItemViewHolder(FeatureSectionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        llaContent.setOnClickListener(new HolderClickListener(this, 1));
    }
}
