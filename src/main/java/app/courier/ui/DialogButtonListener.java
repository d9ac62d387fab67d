/*
 * Handles dialog button clicks for the fast courier request fragment, choosing its action by kind.
 * Kind 1 submits the courier order through a lifecycle-aware LiveData and sends each result to a
 * state observer on the fragment. Kind 0 and any other value close the hosting activity.
 */
package app.courier.ui;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.CoroutineLiveDataKt;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;

import app.purchase.FunctionObserver;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FastCourierRequestFragment fragment;

    public DialogButtonListener(FastCourierRequestFragment fragment2, int i) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                this.fragment.requireActivity().finish();
                return;
            case 1: {
                FastCourierRequestFragment fragment = this.fragment;
                CommerceViewModel viewModel = fragment.getViewModel();
                // The liveData builder runs the submitter only while the LiveData has an active
                // observer. It cancels the submitter after 5000 ms without one, so a brief
                // configuration change does not abort a submission in progress.
                CourierOrderSubmitter submitter = new CourierOrderSubmitter(viewModel, null);
                androidx.lifecycle.LiveData liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L, submitter);
                // Observing with the view's lifecycle owner stops delivery when the view is
                // destroyed, even if the fragment itself lives on.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                CourierStateObserver stateObserver = new CourierStateObserver(fragment, 0);
                FunctionObserver observer = new FunctionObserver(5, stateObserver);
                liveData.observe(viewLifecycleOwner, observer);
                return;
            }
            default:
                this.fragment.requireActivity().finish();
                return;
        }
    }
}
