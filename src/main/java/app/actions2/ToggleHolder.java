package app.actions2;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

/** Holds two observable boolean flags, both initially false. */
public final class ToggleHolder {

    /** flag written by {@link #setVisible(boolean)}. */
    public final MutableState visibleState;

    /** flag written by {@link #setEnabled(boolean)}. */
    public final MutableState enabledState;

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

    /** the loading flag as the composables and {@link StateHandler} read and write it: {@link #enabledState}. */
    public boolean isLoading() {
        return (Boolean) enabledState.getValue();
    }

    public void setLoading(boolean value) {
        setEnabled(value);
    }

    /** sets the loading flag. */
    public void set(boolean value) {
        setEnabled(value);
    }

    /** the confirm dialog flag: {@link #visibleState}. */
    public boolean getShowDialog() {
        return (Boolean) visibleState.getValue();
    }

    public void setShowDialog(boolean value) {
        setVisible(value);
    }
}
