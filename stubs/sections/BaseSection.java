/*
 * Stand-in for luizgrp's SectionedRecyclerViewAdapter library (a section: a header and its items), which
 * Maven Central does not serve (JitPack does); the app names it under the packages sections, section and
 * adapter. Written from the
 * app's calls. The app's subclasses name the callbacks in three ways (getItemsTotal / getItemCount,
 * getHeaderViewHolder / createHeaderViewHolder, onBindItemViewHolder / bindItemViewHolder, ...): each pair
 * answers through the other, and every subclass overrides one of each.
 */
package sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.DispatchHolder;

public abstract class BaseSection {
    /** Layout of one item row. */
    public final int itemLayout;
    /** Layout of the header, or 0 for a section without one. */
    public final int headerLayout;
    private boolean visible = true;

    /** params: the section parameters (item layout in payload, header layout in target). */
    public BaseSection(DispatchHolder params) {
        itemLayout = (Integer) params.payload;
        headerLayout = params.target == null ? 0 : (Integer) params.target;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getItemsTotal() {
        return getItemCount();
    }

    public int getItemCount() {
        return getItemsTotal();
    }

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return createHeaderViewHolder(view);
    }

    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        return getHeaderViewHolder(view);
    }

    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return createItemViewHolder(view);
    }

    public RecyclerView.ViewHolder createItemViewHolder(View view) {
        return getItemViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        bindHeaderViewHolder(holder);
    }

    public void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        onBindHeaderViewHolder(holder);
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    /** Rows the section takes in the list: its header (if any) and its items; none while hidden. */
    int rowCount() {
        return visible ? (headerLayout != 0 ? 1 : 0) + getItemsTotal() : 0;
    }
}
