/*
 * Wires DashboardActivity's ten view fields to the views in a source layout and releases them on
 * unbind. Five fields typed as plain View are only looked up: the logout text, the message view,
 * the configuration view and two icons. The other five are also cast through ViewFinder, to
 * DrawerLayout, ExpandableListView, NavigationView, FrameLayout or TextView. unbind detaches the
 * target first, so a repeated call throws, and then nulls every field the constructor set.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class DashboardActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    public DashboardActivity target;

    public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
        this.target = target;

        // tviSignLogout is bound as a plain View, so the activity can use it only through View
        // methods.
        target.tviSignLogout = ViewFinder.findRequiredView(source, R.id.tviSignLogout, "field 'tviSignLogout'");
        target.drawerLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.viewMessage = ViewFinder.findRequiredView(source, R.id.viewMessage, "field 'viewMessage'");
        target.expandableList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.expandableList, "field 'expandableList'"), R.id.expandableList, "field 'expandableList'", ExpandableListView.class);
        // The field name and the id differ here, mNavView against nav_view, as they do for
        // snackbarView against snackbar_view.
        target.mNavView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nav_view, "field 'mNavView'"), R.id.nav_view, "field 'mNavView'", NavigationView.class);
        target.mViewConfiguration = ViewFinder.findRequiredView(source, R.id.mViewConfiguration, "field 'mViewConfiguration'");
        target.snackbarView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.snackbar_view, "field 'snackbarView'"), R.id.snackbar_view, "field 'snackbarView'", FrameLayout.class);
        target.iviInformation = ViewFinder.findRequiredView(source, R.id.iviInformation, "field 'iviInformation'");
        target.iviSaleManager = ViewFinder.findRequiredView(source, R.id.iviSaleManager, "field 'iviSaleManager'");
        // tviCountCar is the only field in this binding cast to TextView.
        target.tviCountCar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tviCountCar, "field 'tviCountCar'"), R.id.tviCountCar, "field 'tviCountCar'", TextView.class);
    }

    @Override
    public final void unbind() {
        DashboardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tviSignLogout = null;
        target.drawerLayout = null;
        target.viewMessage = null;
        target.expandableList = null;
        target.mNavView = null;
        target.mViewConfiguration = null;
        target.snackbarView = null;
        target.iviInformation = null;
        target.iviSaleManager = null;
        target.tviCountCar = null;
    }
}
