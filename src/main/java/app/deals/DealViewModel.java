package app.deals;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i_2;
import androidx.lifecycle.r0_2;
import app.callbacks3.DealRepository;
import app.flow.FlowAdapter;
import app.util.resources.ComposeScreensKt;

/**
 * Exposes three views of one source flow, each collected through its own {@link ForwardingFlow} branch.
 */
public final class DealViewModel extends ViewModel {

    public final DealRepository dispatcher = DealRepository.INSTANCE;

    /**
     * Field initializers run before the constructor body, so stateFlow is already set when the
     * three ForwardingFlow wrappers are built.
     */
    public final FlowAdapter stateFlow = ComposeScreensKt.createFlow(new ExpenseViewModel(this, null));

    public final i_2 firstValue;
    public final i_2 secondValue;
    public final i_2 thirdValue;

    public DealViewModel() {
        // All three values wrap the same stateFlow and differ only in the branch index.
        this.firstValue = r0_2.b(new ForwardingFlow(this.stateFlow, 0));
        this.secondValue = r0_2.b(new ForwardingFlow(this.stateFlow, 1));
        this.thirdValue = r0_2.b(new ForwardingFlow(this.stateFlow, 2));
    }
}
