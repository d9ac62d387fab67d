/*
 * On save, builds a PackOffRaw from the rejected products, each copied with the reason entered for
 * it, followed by the products with nothing rejected. It sends this as a devolution for the
 * activity's transfer. Progress is shown through the presenter's view, and OrderListCallback kind
 * 1 receives the reply.
 */
package app.listeners;

import android.view.View;

import com.dorsaren.makipos.app.ui.activity.NotificationObservationsActivity;
import com.dorsaren.makipos.data.rest.entity.raw.PackOffRaw;

import app.api.ApiFactory;
import app.callback.OrderListCallback;
import presenter.TreasuryPresenter;
import view.BaseView;

public final class NotificationObservationsSaveListener implements View.OnClickListener {
    public final NotificationObservationsActivity activity;

    public NotificationObservationsSaveListener(NotificationObservationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int index;
        NotificationObservationsActivity activity = this.activity;
        // Cleared first, so a repeated tap sends the same set again rather than a doubled one.
        activity.pendingItems.clear();

        for(index = 0; index < activity.rejectedProducts.size(); ++index) {
            PackOffRaw.Details detail = new PackOffRaw.Details();
            detail.setProductId(((PackOffRaw.Details)activity.rejectedProducts.get(index)).getProductId());
            detail.setDevolution(((PackOffRaw.Details)activity.rejectedProducts.get(index)).getDevolution());
            detail.setBrandId(((PackOffRaw.Details)activity.rejectedProducts.get(index)).getBrandId());
            detail.setCode(((PackOffRaw.Details)activity.rejectedProducts.get(index)).getCode());

            // rejectedCodes is read at the same index as rejectedProducts, so it needs at least as
            // many entries. A null reason leaves the detail's reason unset.
            String reason = activity.rejectedCodes[index];
            if (reason != null) {
                detail.setReason(reason);
            }

            activity.pendingItems.add(detail);
        }

        // Products with nothing rejected are appended unchanged, after the rejected ones.
        activity.pendingItems.addAll(activity.noRejectedProducts);
        PackOffRaw pack = new PackOffRaw();
        pack.setDetails(activity.pendingItems);
        TreasuryPresenter presenter = activity.presenter;
        // index is reused to hold the transfer id that is passed to sendDevolution.
        index = activity.transferId;
        ((BaseView) presenter.view).showProgress();
        ApiFactory.getProductsApi().sendDevolution(index, pack).enqueue(new OrderListCallback(presenter, 1));
    }
}
