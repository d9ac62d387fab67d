/*
 * ListAdapter that shows ListState items in two row layouts, picked per item by its isActive flag.
 * getItemViewType turns that flag into view type 1 or 2. onCreateViewHolder inflates the matching
 * layout and builds the holder. Only the type 1 holder receives the MultiTaskHandler listener,
 * while the type 2 holder is wired through ButterKnife. Binding is the same for both: each holder
 * must be a BindableViewHolder and is handed its ListState item.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.adapter.BindableViewHolder;
import app.adapter.ListState;
import events.MultiTaskHandler;

public final class TerminalSelectorAdapter extends ListAdapter {

    public final MultiTaskHandler listener;

    public TerminalSelectorAdapter(final MultiTaskHandler listener) {
        // ListAdapter uses this comparator to work out which ListState items changed between
        // submitted lists.
        super(ListState.EMPTY_COMPARATOR);

        this.listener = listener;
    }

    @Override
    public int getItemViewType(final int position) {
        // Active items map to 1 and inactive ones to 2; onCreateViewHolder below must handle
        // exactly these two values.
        return ((ListState) this.getItem(position)).isActive() ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((BindableViewHolder) holder).bind((ListState) this.getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 1: {
                int availableViewType = TerminalSelectorAdapter$AvailableViewHolder.defaultViewType;
                // attachToRoot is false because RecyclerView attaches the row view itself.
                final View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558801, parent, false);
                return new TerminalSelectorAdapter$AvailableViewHolder(view, this.listener);
            }
            case 2: {
                int unavailableViewType = TerminalSelectorAdapter$UnavailableViewHolder.defaultViewType;
                final View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558802, parent, false);
                final TerminalSelectorAdapter$UnavailableViewHolder holder = new TerminalSelectorAdapter$UnavailableViewHolder(view);
                // Only this holder is bound here; the type 1 holder receives the listener through
                // its constructor instead.
                ButterKnife.bind(holder, view);
                return holder;
            }
            default:
                // getItemViewType yields only 1 or 2, so any other value is rejected.
                throw new IllegalArgumentException();
        }
    }
}
