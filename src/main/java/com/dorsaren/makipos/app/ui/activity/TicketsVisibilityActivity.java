package com.dorsaren.makipos.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.OnClick;

import app.deals.ClickDispatcher;
import app.listeners.TicketsVisibilityCheckListener;
import app.storage.PrefsStore;
import binding.BindingInflater;
import binding2.TicketsVisibilityBinding;
import base.BaseActivity;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;
import com.dorsaren.makipos.data.storage.TicketConfig;

@SuppressLint("NonConstantResourceId")
public class TicketsVisibilityActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public TicketsVisibilityBinding binding;
    public TicketConfig ticketConfig;

    /**
     * Rebuilds the whole config from the six checkboxes, so the saved values always match the
     * screen at save time.
     */
    public final void saveTicketConfig() {
        // The fifth argument is always false and no checkbox feeds it, so any stored value for it
        // is replaced on every save.
        ticketConfig = new TicketConfig(
                binding.showProductListCheck.isChecked(),
                binding.closeCashCheck.isChecked(),
                binding.transferCheck.isChecked(),
                binding.commandsCheck.isChecked(),
                false,
                binding.saleReportCheck.isChecked(),
                binding.priceCommandCheck.isChecked()
        );

        // Configs are stored per user id; without a session nothing is written and a toast is
        // shown instead.
        UserSession user = PrefsStore.getUserSession();
        if (user != null) {
            PreferencesHelper.saveTicketConfigs(this, ticketConfig, user.getId());
        } else {
            com.bumptech.glide.c_2.q(0, this, "No fue posible guardar estas configuraciones").show();
        }
    }

    @OnClick(R.id.toolbar)
    public void handlerBack() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (TicketsVisibilityBinding) BindingInflater.inflate(this, R.layout.activity_tickets_visibility);
        // Without a session the screen shows a default config, and a later save takes the toast
        // path above.
        UserSession user = PrefsStore.getUserSession();
        if (user != null) {
            ticketConfig = PreferencesHelper.getTicketConfigs(this, user.getId());
        } else {
            ticketConfig = new TicketConfig();
        }

        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 17));

        // The stored values are set before any listener is attached, so none of the listeners
        // below fires here.
        binding.showProductListCheck.setChecked(ticketConfig.getShowTicketProductList());
        binding.closeCashCheck.setChecked(ticketConfig.getShowTicketCloseCashSale());
        binding.transferCheck.setChecked(ticketConfig.getShowTicketTransfer());
        binding.commandsCheck.setChecked(ticketConfig.getCommands());
        binding.saleReportCheck.setChecked(ticketConfig.getShowSaleReport());
        binding.priceCommandCheck.setChecked(ticketConfig.getShowPriceCommand());

        // Each checkbox gets its own index, 0 to 5, in the order listed here.
        binding.showProductListCheck.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 0));
        binding.closeCashCheck.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 1));
        binding.transferCheck.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 2));
        binding.commandsCheck.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 3));
        binding.saleReportCheck.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 4));
        binding.priceCommandCheck.setOnCheckedChangeListener(new TicketsVisibilityCheckListener(this, 5));
    }
}
