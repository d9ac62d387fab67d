/*
 * RecyclerView adapter for CashBoxListActivity's list of CashBoxListEntity rows. While
 * loadingFooterShown is set, the last slot of items is treated as a loading footer of view type 1;
 * every other slot is type 0 and shows a closing date. onCreateViewHolder and onBindViewHolder
 * both branch on the type that getItemViewType reports.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.flow.AppUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RecyclerItemViewHolder;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CashBoxListEntity;

import java.util.ArrayList;

public final class CashBoxListAdapter extends RecyclerView.Adapter {
    public final CashBoxListActivity activity;
    /**
     * Decides whether the last item is drawn as the footer; the list itself is not changed when
     * this flag changes.
     */
    public boolean loadingFooterShown = false;
    public final ArrayList items = new ArrayList();

    public CashBoxListAdapter(CashBoxListActivity activity) {
        this.activity = activity;
    }

    /**
     * Needs at least one item, since get(-1) throws on an empty list. Clears the flag, and removes
     * and announces the last entry only when that entry is non-null.
     */
    public final void removeLoadingFooter() {
        this.loadingFooterShown = false;
        int i = this.items.size() - 1;
        if (((CashBoxListEntity) this.items.get(i)) != null) {
            this.items.remove(i);
            notifyItemRemoved(i);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The last row is the loading footer while it is shown.
    @Override
    public final int getItemViewType(int i) {
        // Example: with 5 items and the footer shown, position 4 is type 1 and positions 0 to 3
        // are type 0.
        if (i != this.items.size() - 1 || !this.loadingFooterShown) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CashBoxListEntity entity = (CashBoxListEntity) this.items.get(i);
        // Footer rows bind nothing.
        if (getItemViewType(i) == 0) {
            CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder holderCashBoxCash = (CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder) holder;
            holderCashBoxCash.itemView.setTag(entity);
            // Entries without an offline hash format with true and show "-" when the result is
            // empty; offline entries format with false and show the result as is.
            if (entity.getHashOffline() == null) {
                String tmpStr = AppUtils.formatDateTime(entity.getClosedAt(), true);
                if (tmpStr.isEmpty()) {
                    holderCashBoxCash.tviDateCashBox.setText("-");
                } else {
                    holderCashBoxCash.tviDateCashBox.setText(tmpStr);
                }
            } else {
                holderCashBoxCash.tviDateCashBox.setText(AppUtils.formatDateTime(entity.getClosedAt(), false));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case 0:
                return new CashBoxListActivity$CashBoxListAdapter$CashBoxListViewHolder(this, inflater.inflate(R.layout.item_cash_box, parent, false));
            case 1:
                return new RecyclerItemViewHolder(inflater.inflate(R.layout.item_loading, parent, false));
            default:
                // getItemViewType only returns 0 or 1, so this branch is not reached from it.
                return null;
        }
    }
}
