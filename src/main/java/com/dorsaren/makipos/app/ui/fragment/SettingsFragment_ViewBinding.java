/*
 * Binds SettingsFragment's printer-count badge and attaches seven click listeners, one for each
 * @OnClick method. Each listener is a SettingsClickListener that carries the fragment and an
 * integer from 0 to 6, and each lookup text names the method its view belongs to. Every clickable
 * view is stored in its own field so unbind can remove that view's listener before dropping it.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.listener.SettingsClickListener;
import binding.ViewFinder;

public class SettingsFragment_ViewBinding implements Unbinder {
    public SettingsFragment target;
    /**
     * One field per clickable view. These fields exist only so unbind can call
     * setOnClickListener(null) on each view.
     */
    public View openDrawerView;
    public View settingTicketView;
    public View settingPrintersView;
    public View settingScannerView;
    public View ticketsVisibilityView;
    public View labelPrintersView;
    public View settingsView;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;
        target.tviCountPrinter = (TextView) ViewFinder.findRequiredViewAsType(source, 2131363900, "field 'tviCountPrinter'", TextView.class);
        View view = ViewFinder.findRequiredView(source, 2131364174, "method 'openDrawer'");
        this.openDrawerView = view;
        // The integers follow this constructor's order, from 0 for openDrawer to 6 for
        // onSettingsPressed. They do not follow the order in which the methods appear in the
        // fragment.
        view.setOnClickListener(new SettingsClickListener(target, 0));
        View view2 = ViewFinder.findRequiredView(source, 2131361986, "method 'handleSettingTicket'");
        this.settingTicketView = view2;
        view2.setOnClickListener(new SettingsClickListener(target, 1));
        View view3 = ViewFinder.findRequiredView(source, 2131361984, "method 'handleSettingPrinters'");
        this.settingPrintersView = view3;
        view3.setOnClickListener(new SettingsClickListener(target, 2));
        View view4 = ViewFinder.findRequiredView(source, 2131361985, "method 'handleSettingScanner'");
        this.settingScannerView = view4;
        view4.setOnClickListener(new SettingsClickListener(target, 3));
        View view5 = ViewFinder.findRequiredView(source, 2131361990, "method 'handleTicketsVisibilityScanner'");
        this.ticketsVisibilityView = view5;
        view5.setOnClickListener(new SettingsClickListener(target, 4));
        View view6 = ViewFinder.findRequiredView(source, 2131361968, "method 'handleLabelPrinters'");
        this.labelPrintersView = view6;
        view6.setOnClickListener(new SettingsClickListener(target, 5));
        View view7 = ViewFinder.findRequiredView(source, 2131362004, "method 'onSettingsPressed'");
        this.settingsView = view7;
        view7.setOnClickListener(new SettingsClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        SettingsFragment target = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tviCountPrinter = null;
        // Each view has its listener removed before its field is nulled. Nulling the field first
        // would leave no reference on which to clear the listener.
        this.openDrawerView.setOnClickListener(null);
        this.openDrawerView = null;
        this.settingTicketView.setOnClickListener(null);
        this.settingTicketView = null;
        this.settingPrintersView.setOnClickListener(null);
        this.settingPrintersView = null;
        this.settingScannerView.setOnClickListener(null);
        this.settingScannerView = null;
        this.ticketsVisibilityView.setOnClickListener(null);
        this.ticketsVisibilityView = null;
        this.labelPrintersView.setOnClickListener(null);
        this.labelPrintersView = null;
        this.settingsView.setOnClickListener(null);
        this.settingsView = null;
    }
}
