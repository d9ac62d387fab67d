package com.dorsaren.makipos.app.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener of SummaryInventoryActivity: a pull only stops the refresh indicator.
 */
public final class SummaryInventoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SummaryInventoryActivity activity;

    public SummaryInventoryRefreshListener(SummaryInventoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.refreshLayout.setRefreshing( false );
    }
}
