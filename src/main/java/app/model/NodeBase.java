package app.model;

public abstract class NodeBase {
    /**
     * Returns null for every state except SuccessState.
     */
    public final Object getValue() {
        SuccessState successState = this instanceof SuccessState ? (SuccessState) this : null;
        return successState != null ? successState.value : null;
    }

    /**
     * LoadingState counts as checked, SuccessState uses its checked flag, and all other states
     * return false.
     */
    public final boolean isChecked() {
        if (this instanceof LoadingState) {
            return true;
        }
        return (this instanceof SuccessState) && ((SuccessState) this).checked;
    }
}
