/*
 * On pull to refresh, calls the activity's loadAmortizations. HistoryAmortizationClickListener
 * also gives an instance to DateRangeFragment as its listener.
 */
package app.listeners;

import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HistoryAmortizationReloadListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HistoryAmortizationActivity activity;

    public HistoryAmortizationReloadListener(HistoryAmortizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        int i = this.activity.DEFAULT_FLAG;
        this.activity.loadAmortizations();
    }
}
