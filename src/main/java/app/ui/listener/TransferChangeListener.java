/*
 * Only the int count crosses to the UI thread, through a ProductTransferRunnable that also
 * receives this listener.
 */
package app.ui.listener;

import com.dorsaren.makipos.app.ui.fragment.ProductTransferFragment;
import com.dorsaren.makipos.app.ui.fragment.ProductTransferRunnable;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

// Publica en el hilo de UI la cantidad de resultados cada vez que cambian.
public final class TransferChangeListener implements RealmChangeListener {
    public final ProductTransferFragment fragment;

    public TransferChangeListener(ProductTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChange(Object obj) {
        // The payload is cast to RealmResults, so the listener must be registered on a results
        // collection.
        int size = ((RealmResults<?>) obj).size();
        ProductTransferFragment fragment = this.fragment;
        // getActivity is null once the fragment is detached, and the change is then dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new ProductTransferRunnable(this, size));
        }
    }
}
