/*
 * Flow that re-emits a source flow through a wrapping collector chosen by kind. Kind 0 uses
 * TransformingCollector, and anything else uses OutputTransformer. The wrapper sits between the
 * source and the downstream collector and receives each value the source emits.
 */
package app.courier.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowDispatcher;
import app.flow.TransformingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilteredFlow implements Flow {
    public final FlowDispatcher source;
    public final int kind;

    public FilteredFlow(FlowDispatcher source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        int kind = this.kind;
        FlowDispatcher source = this.source;
        switch (kind) {
            case 0:
                result = source.collect(new TransformingCollector(flowCollector, 21), continuation);
                break;
            default:
                result = source.collect(new OutputTransformer(flowCollector, 8), continuation);
                break;
        }
        // A suspended collection must return COROUTINE_SUSPENDED unchanged so that the caller
        // suspends. Any other completion is reported as Unit, whatever value the source returned.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
