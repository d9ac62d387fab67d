/*
 * Shows inventories as swipeable rows with date, warehouse and status, and connects each row's
 * accept view and left menu view to a click listener that carries the row's inventory. Status 2
 * gives the right menu one background color and disables acceptance; any other status uses another
 * color and enables swiping and acceptance. onBindViewHolder fills only holders of the inventories
 * holder type that onCreateViewHolder creates, and closes any open swipe menu.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.AppUtils;

import com.dorsaren.makipos.data.entity.InventoryEntity;

import java.util.ArrayList;
import java.util.List;

public final class RecountInventoryAdapter extends RecyclerView.Adapter {
    public final RecountInventoryFragment recountFragment;
    public List inventories = (List)(new ArrayList());
    /**
     * The click listener reaches the fragment through this field, while binding takes its colors
     * from recountFragment.
     */
    public RecountInventoryFragment fragment;

    public RecountInventoryAdapter(RecountInventoryFragment recountFragment) {
        super();
        this.recountFragment = recountFragment;
    }

    @Override
    public final int getItemCount() {
        return !inventories.isEmpty() ? inventories.size() : 0;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any other holder type is left untouched.
        if (viewHolder instanceof RecountInventoryFragment$InventoriesAdapter$InventoriesHolder) {
            RecountInventoryFragment$InventoriesAdapter$InventoriesHolder holder = (RecountInventoryFragment$InventoriesAdapter$InventoriesHolder) viewHolder;

            InventoryEntity inventor = (InventoryEntity) inventories.get(position);

            holder.itemView.setTag(inventor);
            holder.textInventoryDate.setText(AppUtils.toDisplayDate(inventor.getInventoryDate()));
            // A null warehouse clears the warehouse text.
            if (inventor.getWarehouse() != null) {
                // With a zone, the warehouse name and the zone in parentheses go on two lines:
                // name A and zone B shows A, a newline, then (B). A null or empty zone shows the
                // name alone.
                if (inventor.getZone() != null && inventor.getZone().length() > 0) {
                    holder.textInventoryWarehouse.setText(inventor.getWarehouse().getName() + '\n' + '(' + inventor.getZone() + ')');
                } else {
                    holder.textInventoryWarehouse.setText(inventor.getWarehouse().getName());
                }
            } else {
                holder.textInventoryWarehouse.setText("");
            }

            // Status 2 marks a closed inventory
            if (inventor.getStatus() == 2) {
                holder.smMenuViewRight.setBackgroundColor(recountFragment.getResources().getColor(2131099733));
                holder.mViewAccepted.setEnabled(false);
                // The close time is shown only when present.
                if (inventor.getClosedAt() != null) {
                    holder.textInventoryStatus.setText("Cerrado" + '\n' + AppUtils.toDisplayDate(inventor.getClosedAt()));
                    holder.textInventoryStatus.setTextColor(Color.parseColor("#000000"));
                } else {
                    holder.textInventoryStatus.setText("Cerrado");
                    holder.textInventoryStatus.setTextColor(Color.parseColor("#000000"));
                }
            } else {
                holder.smMenuViewRight.setBackgroundColor(recountFragment.getResources().getColor(2131099765));
                // The open branch turns swiping and acceptance back on, since a recycled holder
                // may have been bound to a closed inventory before.
                holder.rowSwipeContent.setEnabled(true);
                holder.rowSwipeContent.setSwipeEnable(true);
                holder.mViewAccepted.setEnabled(true);
                holder.textInventoryStatus.setText("Inventariado");
                holder.textInventoryStatus.setTextColor(Color.parseColor("#44b4e5"));
            }

            // Closing the menu on each bind keeps a recycled row from showing the swipe state of
            // its previous inventory.
            holder.rowSwipeContent.closeMenu();
            // Mode 0 on the accept view sends the close request and mode 1 on the left menu view
            // opens the action dialog, as RecountItemClickListener handles them.
            holder.mViewAccepted.setOnClickListener(new RecountItemClickListener(this, holder, inventor,0));
            holder.smMenuViewLeft.setOnClickListener(new RecountItemClickListener(this, holder, inventor,1));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558798, parent, false);
        return new RecountInventoryFragment$InventoriesAdapter$InventoriesHolder(this, view);
    }
}
