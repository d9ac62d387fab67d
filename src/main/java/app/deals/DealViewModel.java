/*
 * Builds one flow from an ExpenseViewModel that receives this instance, and exposes it as three
 * LiveData. Each LiveData reads the flow through a ForwardingFlow with branch 0, 1 or 2.
 */
package app.deals;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import app.callbacks3.DealRepository;
import kotlinx.coroutines.flow.Flow;
import ui.async.CreateFlowKt;

/**
 * Exposes three views of one source flow, each collected through its own {@link ForwardingFlow} branch.
 */
public final class DealViewModel extends ViewModel {

    public final DealRepository dispatcher = DealRepository.INSTANCE;

    public final Flow stateFlow = CreateFlowKt.createFlow(new ExpenseViewModel(this, null));

    public final LiveData firstValue;
    public final LiveData secondValue;
    public final LiveData thirdValue;

    public DealViewModel() {
        // asLiveData collects only while the LiveData has active observers. Each of the three
        // starts its own collect call on stateFlow.
        this.firstValue = FlowLiveDataConversions.asLiveData(new ForwardingFlow(this.stateFlow, 0));
        this.secondValue = FlowLiveDataConversions.asLiveData(new ForwardingFlow(this.stateFlow, 1));
        this.thirdValue = FlowLiveDataConversions.asLiveData(new ForwardingFlow(this.stateFlow, 2));
    }
}
