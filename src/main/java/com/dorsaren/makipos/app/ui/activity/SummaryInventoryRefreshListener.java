package com.dorsaren.makipos.app.ui.activity;

import callbacks.CurrencyListener;

/**
 * Stops the refresh indicator when the CurrencyListener callback reports completion.
 */
public final class SummaryInventoryRefreshListener implements CurrencyListener {
    public final SummaryInventoryActivity activity;

    public SummaryInventoryRefreshListener(SummaryInventoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.refreshLayout.setRefreshing( false );
    }
}
