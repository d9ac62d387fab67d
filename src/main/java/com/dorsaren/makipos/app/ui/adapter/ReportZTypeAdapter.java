/*
 * Lists report totals per category, each with its amount, its percentage and a colour taken from a
 * shared palette by position. updateItems replaces the list with a DiffUtil pass so that only
 * changed rows are animated, and it clears the selected positions each time. Rows are always bound
 * with the container visible and the arrow at 0 degrees.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.lifecycle.ClickAction;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.ReportEntity;

import app.adapter.EmptyClickListener;
import app.adapter.TaxDataDiffCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class ReportZTypeAdapter extends RecyclerView.Adapter {
    /**
     * Handed to the diff callback as its excluded ids, then emptied on every update.
     */
    public final HashSet selectedPositions = new HashSet();
    public String currencySymbol = "";
    public ReportZFragment fragment;
    /**
     * Raw list of ReportEntity.Data; updateItems replaces its contents, and other code reads it
     * without making a copy.
     */
    public final ArrayList items = new ArrayList();

    public final void updateItems(List items) {
        ArrayList currentItems = this.items;
        HashSet selectedList = this.selectedPositions;
        TaxDataDiffCallback diffCallback = new TaxDataDiffCallback();
        diffCallback.oldList = currentItems;
        // The cast means callers must pass an ArrayList; any other List throws ClassCastException.
        diffCallback.newList = (ArrayList) items;
        diffCallback.excludedIds = selectedList;
        // oldList is the same object as this.items, so the diff must be computed before the clear
        // and addAll below, or it would compare the new list with itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        currentItems.clear();
        currentItems.addAll(items);
        selectedList.clear();
        // Updates are dispatched only after the backing list holds the new items, as RecyclerView
        // expects when it rebinds the affected positions.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReportZTypeAdapter$ViewHolder viewHolder = (ReportZTypeAdapter$ViewHolder) holder;
        ReportEntity.Data item = (ReportEntity.Data) this.items.get(position);
        String symbol = this.currencySymbol;
        viewHolder.itemView.setTag(viewHolder.getAbsoluteAdapterPosition());
        viewHolder.title.setText(item.getName());
        viewHolder.amount.setText(String.format(Locale.getDefault(), "%s %,3.2f", symbol, item.getTotalAmount()));
        // The percentage keeps two decimals followed by a percent sign, so 12.5 shows as "12.50%".
        viewHolder.percentage.setText(String.format(Locale.getDefault(), "%.2f%%", item.getPercentage()));
        int index = viewHolder.getAbsoluteAdapterPosition();
        // The palette wraps around: with five colours, position 7 takes index 7 % 5 = 2.
        int color = ReportZFragment.colorPalette[index % ReportZFragment.colorPalette.length];
        viewHolder.colorView.setBackgroundColor(color);
        viewHolder.title.setTextColor(color);
        viewHolder.arrowView.setColorFilter(color);
        viewHolder.borderExtra.setColorFilter(color);
        // Rotation and visibility are reset on every bind, so a recycled view never keeps an
        // expanded look.
        viewHolder.arrowView.setRotation(0F);
        viewHolder.container.setVisibility(View.VISIBLE);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmptyClickListener clickListener = new EmptyClickListener(this);
        int holderViewType = ReportZTypeAdapter$ViewHolder.DEFAULT_VALUE;
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_z_type, parent, false);
        ReportZTypeAdapter$ViewHolder holder = new ReportZTypeAdapter$ViewHolder(view);
        ButterKnife.bind(holder, view);
        view.setOnClickListener(clickListener);
        // The view keeps only the last listener set, so its clicks go through this ClickAction,
        // which wraps the same EmptyClickListener.
        view.setOnClickListener(new ClickAction(1, clickListener, view));
        return holder;
    }
}
