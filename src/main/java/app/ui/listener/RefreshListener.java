/*
 * Reloads the transfers of the fragment in its public field on each pull to refresh; that field
 * must be set before the first swipe.
 */
package app.ui.listener;

import com.dorsaren.makipos.app.ui.fragment.SummaryTransferFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public SummaryTransferFragment fragment;

    @Override
    public void onRefresh() {
        this.fragment.loadTransfers();
    }
}
