/*
 * Debounces typing in the document number field: each change of text updates the clear icon and
 * reschedules one main-thread task, so the fragment's lookupCustomer runs only once the text has
 * stayed unchanged for one second.
 */
package com.dorsaren.makipos.app.customer;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


public final class DocumentNumberWatcher implements TextWatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RegisterCustomerFragment fragment;
    public String lastText = "";

    /**
     * One shared instance so removeCallbacks can cancel the pending post.
     */
    public final Runnable refreshRunnable = this::lookupCustomer;

    public DocumentNumberWatcher(RegisterCustomerFragment fragment) {
        this.fragment = fragment;
    }

    /** The posted task: the fragment looks the typed document number up. */
    private void lookupCustomer() {
        fragment.lookupCustomer();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Callbacks with unchanged text return here, leaving the pending lookup as it is.
        if (s.toString().equals(lastText)) return;
        lastText = s.toString();
        fragment.imgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

        // restart the one second delay on every change
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 1000);
    }

    @Override
    public final void afterTextChanged(Editable s) {}
}
