/*
 * Handles the notification detail screen's buttons. Mode 0 goes back. Mode 1 resets every loaded
 * item's count to -1, meaning not counted, and redraws the list. Any other mode builds devolution
 * details: it rebuilds the activity's pendingItems, cachedItems and resultItems from loadedItems.
 * It then either opens NotificationObservationsActivity with the rejected and non-rejected
 * details, or asks the user to confirm a transfer with nothing rejected.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.NotificationDetailActivity;
import com.dorsaren.makipos.app.ui.activity.NotificationObservationsActivity;
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;
import com.dorsaren.makipos.data.rest.entity.raw.PackOffRaw;

import java.util.ArrayList;
import java.util.Iterator;

import app.flow.DialogActionListener;
import app.payment2.DialogDismissListener;

public final class NotificationDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationDetailActivity activity;

    public NotificationDetailClickListener(NotificationDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NotificationDetailActivity activity = this.activity;

        switch (mode) {
            case 0:
                int i = activity.DEFAULT_COUNT;
                activity.onBackPressed();
                break;

            case 1:
                // -1 is the marker for not counted that CountTextWatcher also writes. The
                // devolution step below reads it as zero rejected.
                for (NotificationArrivedEntity.Details detail : (ArrayList<NotificationArrivedEntity.Details>) activity.loadedItems) {
                    detail.setCount(-1);
                }

                activity.adapter.notifyDataSetChanged();
                break;

            default:
                ArrayList loadedItems = activity.loadedItems;
                float totalRejected = 0.0F;
                Iterator loadedIterator = loadedItems.iterator();

                ArrayList remaining = activity.pendingItems;
                ArrayList rejected = activity.cachedItems;
                // The three shared lists are cleared first, so pressing the button again does not
                // add duplicates.
                remaining.clear();
                rejected.clear();
                activity.resultItems.clear();

                // The outer loop runs exactly once. The inner loop uses up the iterator, and the
                // break at the end exits.
                while(true) {
                    while(loadedIterator.hasNext()) {
                        NotificationArrivedEntity.Details load = (NotificationArrivedEntity.Details)loadedIterator.next();
                        NotificationArrivedEntity.Details.Product product = load.getProduct();
                        // Items without a product are skipped: they join no list and add nothing
                        // to the total.
                        if (product != null) {
                            // Reject is quantity minus count, cut to an int. For example, quantity
                            // 10 with count 7 gives 3, and count -1 gives 0. Each detail goes into
                            // resultItems and into exactly one of rejected or remaining.
                            int reject = load.getCount() == -1 ? 0 : (int)(load.getQuantity() - (float)load.getCount());
                            totalRejected += (float)reject;
                            PackOffRaw.Details details = new PackOffRaw.Details();
                            details.setProductId(load.getProductId());
                            details.setBrandId(load.getBrandId());
                            details.setCode(product.getCode());
                            details.setDevolution(reject);
                            activity.resultItems.add(details);
                            if (reject != 0) {
                                rejected.add(details);
                            } else {
                                remaining.add(details);
                            }
                        }
                    }

                    // The bundle is built only when some product was rejected, which means at
                    // least one item was read, so get(0) below has an item. It carries both lists,
                    // warehouseId under "warehouse_name", and the first item's transfer id.
                    if (totalRejected > 0.0F) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product_rejected", rejected);
                        bundle.putSerializable("no_rejected", remaining);
                        bundle.putString("warehouse_name", activity.warehouseId);
                        bundle.putInt("transfer_id", ((NotificationArrivedEntity.Details)loadedItems.get(0)).getTransferId());
                        activity.openActivity(NotificationObservationsActivity.class, bundle, true);
                    } else {
                        // With nothing rejected, the user must answer a yes/no dialog that cannot
                        // be cancelled. Yes uses DialogDismissListener kind 4 and no uses
                        // DialogActionListener kind 12 on the activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String message = activity.getString(R.string.message_confirm_transfer_reject);
                        builder.setMessage(message);
                        builder.setCancelable(false);
                        builder.setPositiveButton(activity.getString(R.string.action_yes), new DialogDismissListener(4));
                        builder.setNegativeButton(activity.getString(R.string.action_no), new DialogActionListener(activity, 12));
                        builder.create().show();
                    }
                    break;
                }

                break;
        }
    }
}
