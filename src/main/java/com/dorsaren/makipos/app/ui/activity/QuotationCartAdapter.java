/*
 * Provides one collapsible category section of the quotation cart's list, with a header and one
 * row per product. While expanded is false, the section reports no items, so only the header
 * shows. Each item row carries a QuantityTextWatcher, and binding points it at the row's category
 * and position before filling the quantity from the activity's quantitiesByCategory.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ApiCallback;
import app.binding.adapters.DispatchHolder;
import app.ui.focus.QuantityTextWatcher;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.model.Product;

import java.util.List;

import sections.ListSection;

public final class QuotationCartAdapter extends ListSection {
    public final QuotationCartActivity activity;
    public final String category;
    public final List products;
    public boolean expanded;

    public QuotationCartAdapter(QuotationCartActivity activity, String category, List products) {
        super(createHolder());
        this.expanded = false;
        this.activity = activity;
        this.category = category;
        this.products = products;
    }

    // Section parameters with the item and header layouts
    private static DispatchHolder createHolder() {
        ApiCallback callback = new ApiCallback(6, false);
        callback.layoutRes = R.layout.item_shopping_cart;
        callback.headerLayoutRes = R.layout.group_item;
        return new DispatchHolder(callback);
    }

    @Override
    public final int getItemsTotal() {
        // A collapsed section reports 0 items, however many products it holds.
        return this.expanded ? this.products.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new QuotationCartActivity.HeaderViewHolder(view);
    }

    @Override
    public final RecyclerView.ViewHolder getItemViewHolder(View view) {
        // One watcher is made per holder and kept on it, so rebinding only retargets it instead of
        // adding another listener.
        QuantityTextWatcher watcher = new QuantityTextWatcher(this.activity);
        QuotationCartActivity.ItemViewHolder holder = new QuotationCartActivity.ItemViewHolder(view);
        ButterKnife.bind(holder, view);
        holder.quantityWatcher = watcher;
        holder.eteQuantity.addTextChangedListener(watcher);
        return holder;
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        QuotationCartActivity.HeaderViewHolder holder = (QuotationCartActivity.HeaderViewHolder) viewHolder;
        holder.textCategory.setText(this.category);
        // The minimize icon is set only while collapsed; an expanded header keeps whatever
        // background it already had.
        if (!this.expanded) {
            holder.mIconExpand.setBackgroundResource(R.drawable.ic_minimize);
        }
        holder.headerView.setOnClickListener(new ToggleClickListener(1, this, holder));
    }

    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder != null) {
            QuotationCartActivity.ItemViewHolder holder = (QuotationCartActivity.ItemViewHolder) viewHolder;
            Product product = (Product) this.products.get(i);
            if (product.getName() != null) {
                holder.textNameProduct.setText(product.getName());
            }
            // The array index comes from the holder's absolute position, mapped into this section
            // by the activity's categoryAdapter, not from i.
            int position = this.activity.categoryAdapter.getPositionInSection(holder.getAbsoluteAdapterPosition());
            QuantityTextWatcher watcher = holder.quantityWatcher;
            // setText below fires the attached watcher, so the watcher is pointed at this row's
            // category and position first.
            watcher.position = position;
            watcher.category = this.category;
            // quantitiesByCategory must hold an entry for this category with a string at this
            // position.
            holder.eteQuantity.setText(this.activity.quantitiesByCategory.get(this.category)[position]);
            holder.eteQuantity.setSelection(this.activity.quantitiesByCategory.get(this.category)[position].length());
        }
    }
}
