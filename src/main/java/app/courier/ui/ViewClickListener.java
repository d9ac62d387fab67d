package app.courier.ui;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.FlowLiveDataConversions;

import android.view.View;


import flow.CombinedFlow2;
import flow.Flow2;
import app.purchase.FunctionObserver;
import app.courier.CourierRepository;

/**
 * kind 0 behaves as back. Any other value reloads commerce data and writes each result into the
 * view model's commerceOutput.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final CourierRequestFragment owner;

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
                androidx.lifecycle.Y_2 liveData = viewModel.commerceOutput;
                Flow2 flow = CourierRepository.commerceFlow();
                // The repository flow gets a retry step before it is turned into observable data.
                RetryOnIoError retryOp = new RetryOnIoError(4, 0, null);
                CombinedFlow2 combined = new CombinedFlow2(flow, retryOp);
                androidx.lifecycle.LiveData dispatched = FlowLiveDataConversions.asLiveData(combined, EmptyCoroutineContext.INSTANCE, 5000L);
                // Forwards every emitted value to commerceOutput's setValue.
                ActionDispatcher setter = new ActionDispatcher(1, liveData, androidx.lifecycle.Y_2.class, "setValue", "setValue(Ljava/lang/Object;)V", 0, 0);
                FunctionObserver observer = new FunctionObserver(9, setter);
                liveData.m(dispatched, observer);
                return;
            }
        }
    }
}
