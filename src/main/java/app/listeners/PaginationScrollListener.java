/*
 * Drives endless scrolling for four kinds of host, chosen by type: 0 is CashBoxListActivity, 1 is
 * DetailSalesCashBoxActivity, 2 is OrderListFragment, and any other value is ProformaFragment. The
 * EndlessScrollListener base asks isEndReached and isLoading and calls loadMore. Each host keeps
 * its own end flag, loading flag and page counter in public fields. loadMore sets the loading
 * flag, advances the page and posts a DelayedTask.
 */
package app.listeners;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsaren.makipos.app.ui.activity.CashBoxListActivity;
import com.dorsaren.makipos.app.ui.activity.DetailSalesCashBoxActivity;
import com.dorsaren.makipos.app.ui.fragment.ProformaFragment;

import app.flow.EndlessScrollListener;
import app.ui.listener.OrderListFragment;
import tasks.DelayedTask;

public final class PaginationScrollListener extends EndlessScrollListener {
    public final int type;
    public final Object host;

    public PaginationScrollListener(Object host, LinearLayoutManager layoutManager, int type) {
        super(layoutManager, 1);
        this.type = type;
        this.host = host;
    }

    @Override
    public final boolean isEndReached() {
        switch (type) {
            case 0:
                // host must be of the class that matches type, or the cast throws
                // ClassCastException.
                return ((CashBoxListActivity) host).endReached;
            case 1:
                return ((DetailSalesCashBoxActivity) host).allLoaded;
            case 2:
                return ((OrderListFragment) host).endReached;
            default:
                return ((ProformaFragment) host).lastPage;
        }
    }

    @Override
    public final boolean isLoading() {
        switch (type) {
            case 0:
                return ((CashBoxListActivity) host).loadingMore;
            case 1:
                return ((DetailSalesCashBoxActivity) host).loading;
            case 2:
                return ((OrderListFragment) host).pendingFlag;
            default:
                return ((ProformaFragment) host).loading;
        }
    }

    @Override
    public final void loadMore() {
        switch (type) {
            case 0:
                CashBoxListActivity activity = (CashBoxListActivity) host;
                // isLoading reports true for this host from now until the flag is cleared again.
                activity.loadingMore = true;
                // The page advances before the delayed task runs. For example, page 1 becomes 2,
                // and the task runs 1000 ms later.
                ++activity.page;
                // new Handler() binds to the calling thread's Looper, so loadMore has to run on a
                // thread that has one, such as the main thread.
                new Handler().postDelayed(new DelayedTask(this, 18), 1000L);
                break;

            case 1:
                DetailSalesCashBoxActivity dtActivity = (DetailSalesCashBoxActivity) host;
                dtActivity.loading = true;
                ++dtActivity.page;
                new Handler().postDelayed(new DelayedTask(this, 19), 1000L);
                break;

            case 2:
                OrderListFragment listFragment = (OrderListFragment) host;
                listFragment.pendingFlag = true;
                ++listFragment.page;
                // The order list waits only 500 ms and uses DelayedTask kind 8.
                new Handler().postDelayed(new DelayedTask(this, 8), 500L);
                break;

            default:
                ProformaFragment proFragment = (ProformaFragment) host;
                proFragment.loading = true;
                ++proFragment.page;
                new Handler().postDelayed(new DelayedTask(this, 22), 1000L);
        }
    }
}
