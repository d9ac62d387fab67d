/*
 * Reacts to observed values for TransfersActivity. Kind 0 receives the product list, submits it to
 * the activity's adapter and closes the activity once the list is empty. Any other kind ignores
 * the value and redraws the adapter.
 */
package app.transfer;

import androidx.lifecycle.Observer;

import com.dorsaren.makipos.app.transfer.TransfersActivity;

import java.util.List;

public final class TransfersObserver implements Observer {
    public final int kind;
    public final TransfersActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                TransfersActivity transfersActivity = this.activity;
                // The list is submitted before the empty check, so the adapter also receives the
                // empty list that closes the screen.
                transfersActivity.adapter.submitList(list);
                // Nothing left to transfer closes the screen.
                if (list.isEmpty()) {
                    transfersActivity.finish();
                    return;
                }
                return;
            default:
                // notifyDataSetChanged rebinds every visible row without diffing.
                this.activity.adapter.notifyDataSetChanged();
                return;
        }
    }

    public TransfersObserver(TransfersActivity transfersActivity, int i) {
        this.kind = i;
        this.activity = transfersActivity;
    }
}
