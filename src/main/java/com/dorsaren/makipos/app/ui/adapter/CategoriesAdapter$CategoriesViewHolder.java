/*
 * Holds one category row's content view and name text, and sends clicks on the content view to a
 * kind-0 click listener that receives this holder and, through it, the CategoryPickListener.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryPickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.dorsaren.makipos.R;

class CategoriesAdapter$CategoriesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.llaContent)
    View llaContent;
    public final CategoryPickListener listener;
    @BindView(R.id.tviCategories)
    TextView tviCategories;

    public CategoriesAdapter$CategoriesViewHolder(View view, CategoryPickListener listener) {
        super(view);
        this.listener = listener;
        // Views must be bound before llaContent is used on the next line; otherwise that field
        // would still be null.
        ButterKnife.bind(this, view);
        this.llaContent.setOnClickListener(new HolderClickListener(this, 0));
    }
}
