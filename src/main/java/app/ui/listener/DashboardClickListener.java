/*
 * Forwards a click on the dashboard: kind 0 opens the drawer through the fragment, and any other
 * kind shows its date picker.
 */
package app.ui.listener;

import android.view.View;

import com.dorsaren.makipos.app.ui.fragment.DashboardFragment;

import click.ClickListenerBase;

public final class DashboardClickListener extends ClickListenerBase {

    /**
     * Fixed at construction; every value but 0 leads to the date picker.
     */
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.handleOpenDrawer();
                return;
            default:
                fragment.showDatePicker();
        }
    }
}
