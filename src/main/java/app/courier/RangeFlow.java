package app.courier;

import app.flow.FlowDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RangeFlow implements Ec.h_2 {
    public final FlowDispatcher source;
    public final List items;
    public final int index0;
    public final int index1;

    public RangeFlow(FlowDispatcher flowDispatcher, List list, int from, int to) {
        this.source = flowDispatcher;
        this.items = list;
        this.index0 = from;
        this.index1 = to;
    }

    @Override
    public final Object collect(Ec.i_2 flowCollector, Continuation continuation) {
        // Delegates to the source with a collector carrying the list and index range.
        int i = this.index1;
        List list = this.items;
        int i2 = this.index0;
        // The index arguments go in as index0 then index1.
        Object collect = this.source.collect(new DetailInventoryAdapter(flowCollector, list, i2, i), continuation);
        // A suspended source returns its marker unchanged so the caller suspends too; otherwise
        // collection has finished and Unit is returned.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
