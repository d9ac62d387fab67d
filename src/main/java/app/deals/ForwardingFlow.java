/*
 * Wraps a source flow so that each collect call passes the downstream collector through a
 * TransformingCollector. Its mode is chosen from $id: branch 0 uses mode 1, branch 1 uses mode 2,
 * and any other branch uses mode 3.
 */
package app.deals;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.flow.FlowAdapter;
import app.flow.TransformingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the source flow through a {@link TransformingCollector} whose mode follows {@code $id}.
 */
public final class ForwardingFlow implements Flow {
    public final int $id;
    public final Flow $highlight;

    public ForwardingFlow(Flow receipt, int branch) {
        this.$id = branch;
        this.$highlight = receipt;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation collectCount) {
        int branch = this.$id;

        Flow expense = this.$highlight;
        Object result;

        if (branch == 0) {
            TransformingCollector dealsFlow = new TransformingCollector(collector, 1);
            result = expense.collect(dealsFlow, collectCount);
            // If the source suspends, COROUTINE_SUSPENDED is returned so the caller resumes later
            // through the continuation. Otherwise collection has finished and Unit is returned.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

        } else if (branch == 1) {
            TransformingCollector filteredDeals = new TransformingCollector(collector, 2);
            result = expense.collect(filteredDeals, collectCount);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

        } else {
            // Any branch other than 0 or 1, such as 2 or -1, uses mode 3.
            TransformingCollector dealState = new TransformingCollector(collector, 3);
            result = expense.collect(dealState, collectCount);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }
}
