/*
 * Flow that collects a source flow through one of four wrapping collectors chosen by kind. Kinds
 * 0, 1 and 2 use TransformingCollector with different selector numbers, and any other kind uses
 * OutputTransformer. Downstream values come only through that wrapper, which receives each value
 * the source emits.
 */
package app.courier.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowDispatcher;
import app.flow.TransformingCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final FlowDispatcher source;
    public final int kind;

    public MappedFlow(FlowDispatcher source, int kind) {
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
                result = source.collect(new TransformingCollector(flowCollector, 26), continuation);
                break;
            case 1:
                result = source.collect(new TransformingCollector(flowCollector, 27), continuation);
                break;
            case 2:
                result = source.collect(new TransformingCollector(flowCollector, 28), continuation);
                break;
            default:
                result = source.collect(new OutputTransformer(flowCollector, 4), continuation);
                break;
        }
        // Returning COROUTINE_SUSPENDED as it is lets the calling coroutine suspend and resume
        // later. A finished collection collapses to Unit, whatever the source returned.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
