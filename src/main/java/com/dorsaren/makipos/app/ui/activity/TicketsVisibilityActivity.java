/*
 * Loads the current user's ticket visibility settings into six switches and lets the user change
 * them. onCreate reads the saved TicketConfig for the session user, or uses a default TicketConfig
 * when there is no session. It sets each switch from that config and then attaches a change
 * listener to each one. saveTicketConfig rebuilds the config from the switch states and stores it
 * for the session user, so it relies on onCreate having set binding first.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.OnClick;

import app.deals.ClickDispatcher;
import app.listeners.TicketsVisibilityCheckListener;
import app.storage.PrefsStore;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.SettingsBindingBase;
import base.BaseActivity;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.dorsaren.makipos.data.storage.TicketConfig;

@SuppressLint("NonConstantResourceId")
public class TicketsVisibilityActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public SettingsBindingBase binding;
    public TicketConfig ticketConfig;

    public final void saveTicketConfig() {
        // The constructor arguments are in a different order from the switch names. The fifth
        // argument is always false, so each save writes false for that field whatever it held
        // before.
        ticketConfig = new TicketConfig(
                binding.switchThree.isChecked(),
                binding.switchOne.isChecked(),
                binding.switchSix.isChecked(),
                binding.switchTwo.isChecked(),
                false,
                binding.switchFive.isChecked(),
                binding.switchFour.isChecked()
        );

        UserSession user = PrefsStore.getUserSession();
        // With no session the new config still replaces the field, but it is not stored; the user
        // only sees a toast.
        if (user != null) {
            PreferencesHelper.saveTicketConfigs(this, ticketConfig, user.getId());
        } else {
            Toast.makeText(this, "No fue posible guardar estas configuraciones", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.toolbar)
    public void handlerBack() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the layout and returns the generated binding. Every switch and toolbar access below
        // goes through this binding, so it must come first.
        binding = (SettingsBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_tickets_visibility);
        UserSession user = PrefsStore.getUserSession();
        if (user != null) {
            ticketConfig = PreferencesHelper.getTicketConfigs(this, user.getId());
        } else {
            ticketConfig = new TicketConfig();
        }

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 17));

        // The checked states are restored before any listener is attached, so restoring saved
        // values does not fire the listeners below.
        binding.switchThree.setChecked(ticketConfig.getShowTicketProductList());
        binding.switchOne.setChecked(ticketConfig.getShowTicketCloseCashSale());
        binding.switchSix.setChecked(ticketConfig.getShowTicketTransfer());
        binding.switchTwo.setChecked(ticketConfig.getCommands());
        binding.switchFive.setChecked(ticketConfig.getShowSaleReport());
        binding.switchFour.setChecked(ticketConfig.getShowPriceCommand());

        // Each switch gets its own listener with a distinct index from 0 to 5, in the same order
        // as the setChecked calls above.
        binding.switchThree.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 0));
        binding.switchOne.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 1));
        binding.switchSix.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 2));
        binding.switchTwo.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 3));
        binding.switchFive.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 4));
        binding.switchFour.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 5));
    }
}
