/*
 * Handles clicks on two dashboard navigation entries, with the mode fixed at construction picking
 * which one. Mode 0 shows SettingsFragment in the activity's container and closes the navigation
 * drawer; any other mode closes the drawer and starts InformationActivity.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorsaren.makipos.app.ui.fragment.SettingsFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final DashboardActivity activity;
    /**
     * Selects the action in onClick: 0 opens settings, and any other value opens the information
     * screen.
     */
    public final int mode;

    public DashboardClickListener(DashboardActivity dashboardActivity, int i) {
        this.mode = i;
        this.activity = dashboardActivity;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                String tag = SettingsFragment.class.getName();
                SettingsFragment settingsFragment = new SettingsFragment();
                FragmentManager sfm = this.activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = sfm.beginTransaction();
                ft.setCustomAnimations(android.R.anim.fade_in, 0, 0, 0);
                ft.replace(2131362193, settingsFragment, tag);
                // Adding the transaction to the back stack lets the back button return to the
                // previous fragment instead of leaving the activity.
                ft.addToBackStack(null);
                ft.commit();
                this.activity.drawerLayout.closeDrawer(this.activity.mNavView, true);
                return;
            default:
                this.activity.drawerLayout.closeDrawer(this.activity.mNavView, true);
                this.activity.startActivity(new Intent(this.activity, InformationActivity.class));
                return;
        }
    }
}
