/*
 * Connects ExpensesFragment's fields to the views in its layout and wires the create-expense
 * button; unbind reverses this. Each view is looked up by id, and castView checks its type against
 * the field's type. The button view fills its field and also gets an ActivityClickListener
 * numbered 16, and it is kept here so unbind can detach that listener. The menu and calendar views
 * are bound only as fields; the fragment attaches their click listeners itself in
 * onActivityCreated.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import app.listeners.ActivityClickListener;
import binding.ViewFinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tubb.smrv.SwipeMenuRecyclerView;

public class ExpensesFragment_ViewBinding implements Unbinder {
    public ExpensesFragment target;

    /**
     * Held only so unbind can remove the click listener from the create button.
     */
    public View createExpenseView;

    public ExpensesFragment_ViewBinding(ExpensesFragment target, View source) {
        this.target = target;

        View view;
        target.viewMenu = ViewFinder.findView(source, 2131364174, "field 'viewMenu'");
        target.tviSizeExpense = (TextView) ViewFinder.castView(ViewFinder.findView(source, 2131364019, "field 'tviSizeExpense'"), 2131364019, "field 'tviSizeExpense'", TextView.class);
        target.tviMessage = ViewFinder.findView(source, 2131363948, "field 'tviMessage'");
        target.refreshLayout = (SwipeRefreshLayout) ViewFinder.castView(ViewFinder.findView(source, 2131362875, "field 'refreshLayout'"), 2131362875, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.rviExpenses = (SwipeMenuRecyclerView) ViewFinder.castView(ViewFinder.findView(source, 2131363382, "field 'rviExpenses'"), 2131363382, "field 'rviExpenses'", SwipeMenuRecyclerView.class);
        // The same found view serves as the fab field and as the click source for
        // handleCreateExpense.
        view = ViewFinder.findView(source, 2131362399, "field 'fabCreateExpenses' and method 'handleCreateExpense'");
        target.fabCreateExpenses = (FloatingActionButton) ViewFinder.castView(view, 2131362399, "field 'fabCreateExpenses'", FloatingActionButton.class);
        createExpenseView = view;
        view.setOnClickListener(new ActivityClickListener(target, 16));
        target.tviTotal = (TextView) ViewFinder.castView(ViewFinder.findView(source, 2131364034, "field 'tviTotal'"), 2131364034, "field 'tviTotal'", TextView.class);
        target.imgCalendar = (ImageView) ViewFinder.castView(ViewFinder.findView(source, 2131362572, "field 'imgCalendar'"), 2131362572, "field 'imgCalendar'", ImageView.class);
        target.tviDate = (TextView) ViewFinder.castView(ViewFinder.findView(source, 2131363910, "field 'tviDate'"), 2131363910, "field 'tviDate'", TextView.class);
    }

    @Override
    public final void unbind() {
        final ExpensesFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMenu = null;
        target.tviSizeExpense = null;
        target.tviMessage = null;
        target.refreshLayout = null;
        target.rviExpenses = null;
        target.fabCreateExpenses = null;
        target.tviTotal = null;
        target.imgCalendar = null;
        target.tviDate = null;

        // The listener is removed from the stored view, because the fragment field pointing at it
        // was nulled just above.
        createExpenseView.setOnClickListener(null);
        createExpenseView = null;
    }
}
