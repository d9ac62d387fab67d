/*
 * Updates ProductTransferFragment's list area, reaching the fragment through the given
 * TransferChangeListener. Mode 0 hides the list and shows the not-selected message. Any other mode
 * hides the message, enables search and ordering, and shows the list from the top with all rows
 * rebound.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import app.ui.listener.TransferChangeListener;

public final class ProductTransferRunnable implements Runnable {
    public final TransferChangeListener holder;
    public final int mode;

    public ProductTransferRunnable(TransferChangeListener transferChangeListener, int mode) {
        this.holder = transferChangeListener;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        TransferChangeListener transferChangeListener = this.holder;
        if (mode == 0) {
            ProductTransferFragment fragment = transferChangeListener.fragment;
            fragment.mMessageNotSelected.setText(fragment.getString(2131952254));
            fragment.mMessageNotSelected.setVisibility(View.VISIBLE);
            fragment.mRecyclerView.setVisibility(View.GONE);
            return;
        }
        // The list is scrolled to its first row before it becomes visible, and
        // notifyDataSetChanged then rebinds every row.
        transferChangeListener.fragment.mMessageNotSelected.setVisibility(View.GONE);
        transferChangeListener.fragment.mSearchField.setEnabled(true);
        transferChangeListener.fragment.mOrderSpinner.setEnabled(true);
        transferChangeListener.fragment.mRecyclerView.scrollToPosition(0);
        transferChangeListener.fragment.mRecyclerView.setVisibility(View.VISIBLE);
        transferChangeListener.fragment.adapter.notifyDataSetChanged();
    }
}
