package app.actions2;

import runtime.EmptyMarker;
import runtime.MutableValueState;
import runtime.RuntimeHelpers;

/** Holds two observable boolean flags, both initially false. */
public final class ToggleHolder {

    /** flag written by {@link #setVisible(boolean)}. */
    public final MutableValueState visibleState;

    /** flag written by {@link #setEnabled(boolean)}. */
    public final MutableValueState enabledState;

    /** creates the states */
    public ToggleHolder() {
        // Both flags start false and are built with the same EmptyMarker.NEVER_EQUAL policy
        // argument, so they behave alike.
        visibleState = RuntimeHelpers.mutableStateOf(false, EmptyMarker.NEVER_EQUAL);
        enabledState = RuntimeHelpers.mutableStateOf(false, EmptyMarker.NEVER_EQUAL);
    }

    /** sets the enabled flag.
     * @param value - boolean. */
    public void setEnabled(boolean value) {
        // setEnabled is the only method shown here that writes enabledState.
        enabledState.setValue(value);
    }

    /** sets the visible flag.
     * @param value - boolean. */
    public void setVisible(boolean value) {
        visibleState.setValue(value);
    }
}
