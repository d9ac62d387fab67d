/*
 * Observes two dashboard data streams through the androidx lifecycle Observer, with the mode fixed
 * at construction deciding how each emitted value is read. Mode 0 takes an Integer count and shows
 * it on the cart badge. Any other mode takes a MenuSetData and either builds a
 * MenuExpandableAdapter for the expandable menu list or shows the empty message. It writes
 * directly to the activity's views and to its menuAdapter field.
 */
package com.dorsaren.makipos.app.ui.activity;

import app.adapter.MenuExpandableAdapter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorsaren.makipos.data.entity.MenuEntity;
import com.dorsaren.makipos.data.entity.MenuSetData;

import java.util.List;
import java.util.Map;

public final class DashboardObserver implements Observer {
    public final DashboardActivity activity;
    /**
     * 0 means each value is a cart count; any other value means it is a MenuSetData.
     */
    public final int mode;

    public DashboardObserver(DashboardActivity dashboardActivity, int i) {
        this.mode = i;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // Unboxing throws on a null value. Counts of 0 or less hide the badge.
                int intValue = ((Integer) obj).intValue();
                this.activity.tviCountCar.setText(String.valueOf(intValue));
                int visibility;
                if (intValue <= 0) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                this.activity.tviCountCar.setVisibility(visibility);
                return;
            default:
                MenuSetData menuSetData = (MenuSetData) obj;
                // Emptiness is judged by the group-to-children map, not the group list; an empty
                // map shows viewMessage and hides the list.
                if (!menuSetData.getHashMenuEntity().isEmpty()) {
                    this.activity.expandableList.setVisibility(View.VISIBLE);
                    this.activity.viewMessage.setVisibility(View.GONE);
                    List<MenuEntity> menuEntityList = menuSetData.getMenuEntityList();
                    Map<MenuEntity, List<MenuEntity>> hashMenuEntity = menuSetData.getHashMenuEntity();
                    MenuExpandableAdapter menuAdapter = new MenuExpandableAdapter();
                    menuAdapter.context = this.activity;
                    menuAdapter.menuList = menuEntityList;
                    menuAdapter.childrenMap = hashMenuEntity;
                    this.activity.menuAdapter = menuAdapter;
                    this.activity.expandableList.setAdapter(menuAdapter);
                    // The activity itself receives child and group clicks, so it has to implement
                    // both ExpandableListView click listener interfaces.
                    this.activity.expandableList.setOnChildClickListener(this.activity);
                    this.activity.expandableList.setOnGroupClickListener(this.activity);
                } else {
                    this.activity.viewMessage.setVisibility(View.VISIBLE);
                    this.activity.expandableList.setVisibility(View.GONE);
                }
                return;
        }
    }
}
