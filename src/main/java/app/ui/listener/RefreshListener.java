package app.ui.listener;

import com.dorsaren.makipos.app.ui.fragment.SummaryTransferFragment;

import app.refresh.CurrencyListener;

/**
 * No constructor sets fragment, so it must be assigned before a refresh fires.
 */
public final class RefreshListener implements CurrencyListener {
    public SummaryTransferFragment fragment;

    @Override
    public void onRefresh() {
        this.fragment.loadTransfers();
    }
}
