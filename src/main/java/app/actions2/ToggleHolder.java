package app.actions2;

import androidx.compose.runtime.SnapshotStateKt;

import runtime.MutableValueState;

/** Holds two observable boolean flags, both initially false. */
public final class ToggleHolder {

    /** flag written by {@link #setVisible(boolean)}. */
    public final MutableValueState visibleState;

    /** flag written by {@link #setEnabled(boolean)}. */
    public final MutableValueState enabledState;

    /** creates the states */
    public ToggleHolder() {
        // Both flags start false and are built with the same neverEqualPolicy()
        // argument, so they behave alike.
        visibleState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.neverEqualPolicy());
        enabledState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.neverEqualPolicy());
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
