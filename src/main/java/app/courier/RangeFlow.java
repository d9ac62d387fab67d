/*
 * Wraps an upstream flow so that collecting it runs the upstream with a CurrencyOrderMapper. The
 * mapper is built from the downstream collector, the stored list and the two stored indices. The
 * wrapper holds no state of its own beyond these four values, so it can be collected more than
 * once.
 */
package app.courier;

import com.dorsaren.makipos.app.courier.entities.SACourierOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RangeFlow implements Flow<List<SACourierOrder>> {
    public final Flow source;
    public final List items;
    public final int index0;
    public final int index1;

    public RangeFlow(Flow flowDispatcher, List list, int from, int to) {
        this.source = flowDispatcher;
        this.items = list;
        this.index0 = from;
        this.index1 = to;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.index1;
        List list = this.items;
        int i2 = this.index0;
        Object collect = this.source.collect(new CurrencyOrderMapper(flowCollector, list, i2, i), continuation);
        // Follows the suspend convention: the suspension marker is passed back untouched, and any
        // finished result is reported as Unit.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
