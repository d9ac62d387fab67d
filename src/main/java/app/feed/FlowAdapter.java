/*
 * Adapts an upstream Flow by wrapping each downstream collector before collecting from upstream,
 * with the wrapper picked by the type code given at construction. Types 0 and 1 wrap the collector
 * in TransformingCollector, each with its own code, and every other type uses OutputTransformer.
 * Items then pass from upstream to the wrapper and on to the original collector.
 */
package app.feed;

import app.flow.TransformingCollector;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.courier.ui.OutputTransformer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowAdapter implements Flow {
    public final int type;
    public final Flow upstream;

    public FlowAdapter(Flow flow, int type) {
        this.type = type;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call builds a fresh wrapper, so separate collections share no wrapper
        // state.
        switch (this.type) {
            case 0:
                {
                    TransformingCollector collector = new TransformingCollector(flowCollector, 11);
                    Object result = this.upstream.collect(collector, continuation);
                    // A suspension marker must be passed back unchanged so the coroutine can be
                    // resumed later; any other result is replaced by Unit, the value a finished
                    // collect reports.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
            case 1:
                {
                    TransformingCollector collector = new TransformingCollector(flowCollector, 20);
                    Object result = this.upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
            default:
                {
                    OutputTransformer collector = new OutputTransformer(flowCollector, 2);
                    Object result = this.upstream.collect(collector, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
        }
    }
}
