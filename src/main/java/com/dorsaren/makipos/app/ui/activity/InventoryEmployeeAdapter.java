/*
 * Feeds employee rows to a RecyclerView in one of two layouts, fixed at construction. Mode 0
 * starts with an empty list that the owner fills. Mode 1 copies the given employees, first marking
 * each one selected according to activity.selectedInventors. Every bind tags the row with its
 * EmployeeResponse, and each mode 1 row gets a ToggleClickListener that reads that tag, flips the
 * employee's selected flag and redraws the check icon.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Employee list adapter. Mode 0 shows the inventors of an inventory,
 * mode 1 shows a selectable list of employees.
 */
public final class InventoryEmployeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    @NonNull
    public ArrayList<EmployeeResponse> employees;
    public final InventoryFatherActivity activity;

    public InventoryEmployeeAdapter(InventoryFatherActivity activity) {
        mode = 0;
        this.activity = activity;
        this.employees = new ArrayList<>();
    }

    /**
     * The items are reused as the same objects, so their selected flags change for the caller too;
     * only the list that holds them is new.
     */
    public InventoryEmployeeAdapter(InventoryFatherActivity activity, @NonNull List<EmployeeResponse> items) {
        mode = 1;
        this.activity = activity;
        final ArrayList<EmployeeResponse> refactorItems = new ArrayList<>();
        for (EmployeeResponse item : items) {
            item.setSelected(activity.selectedInventors.get(item.getId()));
            refactorItems.add(item);
        }
        this.employees = refactorItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast has to match the holder that onCreateViewHolder built for the same mode; mode
        // never changes after construction.
        switch (mode) {
            case 0: {
                InventoryFatherActivity$InventoryAdapter$ViewHolder viewHolder = (InventoryFatherActivity$InventoryAdapter$ViewHolder) holder;
                EmployeeResponse item = employees.get(position);
                holder.itemView.setTag(item);
                viewHolder.tviInventorName.setText(item.getName() + " " + item.getLastname());
                break;
            }
            default: {
                InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder viewChosenHolder = (InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder) holder;
                EmployeeResponse item = employees.get(position);
                // Tagging on every bind lets the single listener created in onCreateViewHolder act
                // on whichever employee the recycled row now shows.
                holder.itemView.setTag(item);
                viewChosenHolder.tviInventorName.setText(item.getName() + " " + item.getLastname());
                // The icon mirrors the flag, circle_selected when selected and check_unselected
                // otherwise, which is the same rule ToggleClickListener applies after a tap.
                if (item.getSelected()) {
                    viewChosenHolder.iviSelectInventor.setImageResource(R.drawable.circle_selected);
                } else {
                    viewChosenHolder.iviSelectInventor.setImageResource(R.drawable.check_unselected);
                }
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Both modes count the same list.
        switch (mode) {
            case 0: {
                return employees.size();
            }
            default: {
                return employees.size();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                View v = LayoutInflater.from(activity).inflate(R.layout.item_inventory_stock, parent, false);
                return new InventoryFatherActivity$InventoryAdapter$ViewHolder(this, v);
            }
            default: {
                // Binding has to come before the listener is attached, because iviSelectInventor
                // is null until ButterKnife fills it. The listener gets the row view v so it can
                // read the row's tag on each click.
                View v = LayoutInflater.from(activity).inflate(R.layout.item_employee_form, parent, false);
                InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder viewChosenHolder = new InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder(v);
                ButterKnife.bind(viewChosenHolder, v);
                viewChosenHolder.iviSelectInventor.setOnClickListener(new ToggleClickListener(0, viewChosenHolder, v));
                return viewChosenHolder;
            }
        }
    }
}
