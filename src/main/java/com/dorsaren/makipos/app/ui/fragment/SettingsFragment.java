/*
 * Presents a settings menu in which each entry opens another activity through openActivity. It
 * also shows a printer-count badge and asks the host to close its drawer. The click methods are
 * connected by the fragment's view binding, and the host context must implement CustomerListener.
 * onResume rereads the stored printers every time the fragment returns, so a change made in
 * another screen appears in the badge on return.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.app.preferences.AppPreferencesActivity;
import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;
import com.dorsaren.makipos.app.settings.barcode.CodeReadActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.PrintersActivity;
import com.dorsaren.makipos.app.ui.activity.SettingTicketActivity;
import com.dorsaren.makipos.app.ui.activity.TicketsVisibilityActivity;

import view.CustomerListener;
import app.storage.PrefsStore;

import base.BaseFragment;
import app.density.StringUtils;

public class SettingsFragment extends BaseFragment {
    /**
     * Set in onAttach and cleared in onDetach. openDrawer checks it for null because clicks can
     * arrive outside that window.
     */
    public CustomerListener listener;

    @BindView(2131363900)
    TextView tviCountPrinter;

    /**
     * All six activity-opening handlers pass null and true as the last two arguments of
     * openActivity. They differ only in the activity class they open.
     */
    @OnClick(2131361968)
    public void handleLabelPrinters() {
        openActivity(CreateLabelPrinterActivity.class, null, true);
    }

    @OnClick(2131361984)
    public void handleSettingPrinters() {
        openActivity(PrintersActivity.class, null, true);
    }

    @OnClick(2131361985)
    public void handleSettingScanner() {
        openActivity(CodeReadActivity.class, null, true);
    }

    @OnClick(2131361986)
    public void handleSettingTicket() {
        openActivity(SettingTicketActivity.class, null, true);
    }

    @OnClick(2131361990)
    public void handleTicketsVisibilityScanner() {
        openActivity(TicketsVisibilityActivity.class, null, true);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            this.listener = (CustomerListener) context;
            // Any host other than a CustomerListener falls through to the RuntimeException below.
            return;
        }
        throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558578, container, false);
        // Binding here also lets the view binding attach every @OnClick handler, so the menu
        // entries respond only after this has run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The count comes from PrefsStore on each resume and is not cached in the fragment.
        int size = PrefsStore.getPrinters().size();
        this.tviCountPrinter.setText(String.valueOf(size));
        // The badge is shown only when at least one printer exists; with zero
        // printers it is GONE.
        this.tviCountPrinter.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(2131362004)
    public void onSettingsPressed() {
        openActivity(AppPreferencesActivity.class, null, true);
    }

    @OnClick(2131364174)
    public void openDrawer() {
        // The stored listener is cast to DashboardActivity, so the host must be that activity. Any
        // other CustomerListener host makes this cast throw ClassCastException. The method asks
        // the host to close its drawer.
        if (this.listener != null) {
            ((DashboardActivity) this.listener).closeDrawer();
        }
    }
}
