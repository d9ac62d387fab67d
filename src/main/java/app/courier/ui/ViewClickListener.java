/*
 * Click handler for the courier request fragment. Kind 0 triggers back navigation; every other
 * kind reloads commerce data from the repository into the view model's commerceOutput. Each reload
 * replaces the LiveData source that this listener added before, instead of adding another.
 */
package app.courier.ui;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.FlowLiveDataConversions;

import android.view.View;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.mellevik.CallbackAdapter;
import app.purchase.FunctionObserver;
import app.courier.CourierRepository;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final CourierRequestFragment owner;
    private androidx.lifecycle.LiveData currentSource;

    public ViewClickListener(CourierRequestFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.requireActivity().onBackPressed();
                return;
            default: {
                CourierRequestFragment fragment = owner;
                CommerceViewModel viewModel = fragment.getViewModel();
                androidx.lifecycle.MediatorLiveData liveData = viewModel.commerceOutput;
                Flow flow = viewModel.getRepository().commerceFlow();
                // Errors from the repository flow go through retryWhen, with RetryOnIoError
                // deciding whether to retry. The resulting LiveData keeps collecting for 5000 ms
                // after it loses its last active observer.
                RetryOnIoError retryOp = new RetryOnIoError(4, 0, null);
                Flow combined = FlowKt.retryWhen(flow, (kotlin.jvm.functions.Function4) retryOp);
                androidx.lifecycle.LiveData dispatched = FlowLiveDataConversions.asLiveData(combined, EmptyCoroutineContext.INSTANCE, 5000L);
                // Each value that the new LiveData emits is passed to commerceOutput.setValue
                // through this adapter.
                CallbackAdapter setter = new CallbackAdapter(1, liveData, androidx.lifecycle.MediatorLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0, 0);
                FunctionObserver observer = new FunctionObserver(9, setter);
                // Only the source added by this listener instance is tracked. Removing it stops
                // its values from reaching commerceOutput once the new source is added.
                if (currentSource != null) {
                    liveData.removeSource(currentSource);
                }
                currentSource = dispatched;
                // MediatorLiveData collects from its sources only while it has an active observer
                // of its own.
                liveData.addSource(dispatched, observer);
                return;
            }
        }
    }
}
