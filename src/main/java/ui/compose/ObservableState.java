/*
 * Groups the snapshot state of one animated UI element. It holds a derived offset, a visibility
 * flag and float states for alpha, scale, start and end, plus a mutex and the coroutine scope and
 * state source it was built with. getOffset and isVisible read the snapshot values and unbox them.
 */
package ui.compose;

import foundation.StateMutex;

import app.runtime.ComposerEmpty;
import app.compose.runtime.Controller;
import app.compose.runtime.ObservedState;
import app.compose.runtime.SnapshotStates;
import app.compose.runtime.StateFlowSource;
import app.compose.runtime.StateSource;

import kotlinx.coroutines.CoroutineScope;

public final class ObservableState {
    public final CoroutineScope scope;
    public final StateSource listener;
    public final StateFlowSource offset;
    public final ObservedState visible;
    public final Controller alphaState;
    public final Controller scaleState;
    public final Controller startState;
    public final Controller endState;
    public final StateMutex mutex;

    public ObservableState(CoroutineScope coroutineScope, StateSource stateSource, float endValue, float startValue) {
        this.scope = coroutineScope;
        this.listener = stateSource;
        // Derived state recomputes from the states it reads, so the offset follows their changes
        // without manual updates.
        this.offset = SnapshotStates.derivedStateOf(new OffsetCalculator(this, 1));
        // The element starts hidden, with alpha and scale both at zero, until something changes
        // them.
        this.visible = SnapshotStates.mutableStateOf(Boolean.FALSE, ComposerEmpty.defaultPolicy);
        this.alphaState = SnapshotStates.mutableFloatStateOf(0.0f);
        this.scaleState = SnapshotStates.mutableFloatStateOf(0.0f);
        // The constructor takes endValue before startValue, so callers must pass them in that
        // order.
        this.startState = SnapshotStates.mutableFloatStateOf(startValue);
        this.endState = SnapshotStates.mutableFloatStateOf(endValue);
        this.mutex = new StateMutex();
    }

    public final float getOffset() {
        return ((Number) this.offset.getValue()).floatValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}
