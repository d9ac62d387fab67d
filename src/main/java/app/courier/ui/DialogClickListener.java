/*
 * Handles dialog button clicks for the courier request fragment. Kind 0 asks the view model to
 * submit the order and observes the resulting LiveData with a state observer; every other kind
 * finishes the hosting activity.
 */
package app.courier.ui;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.CoroutineLiveDataKt;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;

import app.purchase.FunctionObserver;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final CourierRequestFragment owner;

    public DialogClickListener(CourierRequestFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                CourierRequestFragment fragment = owner;
                CommerceViewModel viewModel = fragment.getViewModel();
                // The view model's liveData block runs CourierOrderSubmitter (default 5 s timeout).
                androidx.lifecycle.LiveData liveData = viewModel.onSubmitClick();
                // Results reach the observer only while the fragment's view is at least started,
                // and the observer is removed automatically when that view is destroyed.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                StateObserver stateObserver = new StateObserver(fragment, 2);
                FunctionObserver observer = new FunctionObserver(8, stateObserver);
                liveData.observe(viewLifecycleOwner, observer);
                return;
            }
            default:
                owner.requireActivity().finish();
                return;
        }
    }
}
