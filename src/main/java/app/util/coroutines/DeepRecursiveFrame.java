/*
 * Acts as its own continuation with an empty coroutine context. a(...) stores the Unit and
 * continuation it is given, and resumeWith drops the stored continuation and keeps the result.
 */
package app.util.coroutines;

import Sc.l_2;
import Sc.m_2;

import kotlin.DeepRecursiveScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeepRecursiveFrame extends DeepRecursiveScope implements Continuation {
    public l_2 stack;
    public Object result;
    public Unit unit;
    public Continuation continuation;

    @Override // kotlin.DeepRecursiveScope
    public void a(Unit unit, m_2 continuation) {
        this.continuation = continuation;
        this.unit = unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // kotlin.coroutines.Continuation
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // kotlin.coroutines.Continuation
    public void resumeWith(Object result) {
        // Afterwards continuation is null and result holds the delivered value exactly as passed
        // in.
        this.continuation = null;
        this.result = result;
    }

    public DeepRecursiveFrame(int i) {
        super(i);
    }
}
