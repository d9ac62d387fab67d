/*
 * Handles taps for two kinds of row, chosen by mode, with holder and view typed as Object and cast
 * to match the mode. Mode 0 flips the selected flag of the employee tagged on the row and sets the
 * matching icon. Any other mode flips the quotation adapter's expanded flag, swaps the header icon
 * and redraws the category adapter reached through that adapter's activity.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse;

public class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object view;

    public ToggleClickListener(int mode, Object holder, Object view) {
        this.mode = mode;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                final InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder viewHolder = (InventoryFatherActivity$InventoryModalAdapter$ViewChosenHolder) holder;
                final View cell = (View) view;

                // The tag holds the object taken from the adapter's employee list, so the flag
                // change is visible in that list as well as in the icon.
                EmployeeResponse employee = (EmployeeResponse) cell.getTag();
                employee.setSelected(!employee.getSelected());
                if (employee.getSelected()) {
                    viewHolder.iviSelectInventor.setImageResource(R.drawable.circle_selected);
                } else {
                    viewHolder.iviSelectInventor.setImageResource(R.drawable.check_unselected);
                }
                break;
            }
            default: {
                final QuotationCartAdapter adapter = (QuotationCartAdapter) holder;
                final QuotationCartActivity.HeaderViewHolder viewHolder = (QuotationCartActivity.HeaderViewHolder) view;
                final boolean expanding = !adapter.expanded;
                adapter.expanded = expanding;
                // The icon follows the new state: ic_collapse after collapsing and ic_expand after
                // expanding.
                if (!expanding) {
                    viewHolder.mIconExpand.setBackgroundResource(R.drawable.ic_collapse);
                } else {
                    viewHolder.mIconExpand.setBackgroundResource(R.drawable.ic_expand);
                }
                adapter.activity.categoryAdapter.notifyDataSetChanged();
            }
        }

    }
}
