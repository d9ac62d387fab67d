/*
 * Connects DashboardFragment's fields to the views in its inflated layout and wires its two click
 * targets; unbind reverses this. Each view is looked up by id, and castView checks its type
 * against the field's type. The drawer view and the calendar view get DashboardClickListener
 * instances numbered 0 and 1. Both views are kept here so unbind can remove their listeners.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import binding.ViewFinder;
import app.ui.listener.DashboardClickListener;

import com.androidpagecontrol.PageControl;

public class DashboardFragment_ViewBinding implements Unbinder {
    public DashboardFragment target;

    /**
     * Held only so unbind can detach their click listeners; the calendar view has no matching
     * field in the fragment.
     */
    public View openDrawerView;
    public View calendarView;

    public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
        this.target = target;

        View view;
        view = ViewFinder.findView(source, 2131362754, "field 'llaOpenDrawer' and method 'handleOpenDrawer'");
        target.llaOpenDrawer = view;
        openDrawerView = view;
        // The number 0 tells this listener apart from the calendar view's listener, which gets 1;
        // the lookup text names handleOpenDrawer for this view.
        view.setOnClickListener(new DashboardClickListener(target, 0));
        target.rviDetailSlide = (RecyclerView) ViewFinder.castView(ViewFinder.findView(source, 2131363381, "field 'rviDetailSlide'"), 2131363381, "field 'rviDetailSlide'", RecyclerView.class);
        target.pageControl = (PageControl) ViewFinder.castView(ViewFinder.findView(source, 2131363118, "field 'pageControl'"), 2131363118, "field 'pageControl'", PageControl.class);
        target.pager = (ViewPager) ViewFinder.castView(ViewFinder.findView(source, 2131363119, "field 'pager'"), 2131363119, "field 'pager'", ViewPager.class);
        target.claNoSales = ViewFinder.findView(source, 2131362098, "field 'claNoSales'");
        target.claDetailSales = ViewFinder.findView(source, 2131362094, "field 'claDetailSales'");
        target.llaDashboard = ViewFinder.findView(source, 2131362740, "field 'llaDashboard'");
        target.rlayLoading = ViewFinder.findView(source, 2131363365, "field 'rlayLoading'");
        // Only the click is wired for this view; no fragment field receives it.
        view = ViewFinder.findView(source, 2131362572, "method 'showDatePicker'");
        calendarView = view;
        view.setOnClickListener(new DashboardClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        final DashboardFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeat call fails at the check above.
        this.target = null;

        target.llaOpenDrawer = null;
        target.rviDetailSlide = null;
        target.pageControl = null;
        target.pager = null;
        target.claNoSales = null;
        target.claDetailSales = null;
        target.llaDashboard = null;
        target.rlayLoading = null;

        openDrawerView.setOnClickListener(null);
        openDrawerView = null;
        calendarView.setOnClickListener(null);
        calendarView = null;
    }
}
