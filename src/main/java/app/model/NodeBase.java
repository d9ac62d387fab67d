package app.model;

public abstract class NodeBase {
    /** The view models write NodeBase.Success(value, checked) for a finished load. */
    public static SuccessState Success(Object value, boolean checked) {
        return new SuccessState(value, checked);
    }

    /** The view models write NodeBase.Error(e) for a failed load. */
    public static ErrorState Error(Throwable error) {
        return new ErrorState(error);
    }

    /**
     * Returns null for every state except SuccessState.
     */
    public final Object getValue() {
        SuccessState successState = this instanceof SuccessState ? (SuccessState) this : null;
        return successState != null ? successState.value : null;
    }

    /** getValue() under the name the form view model reads: the loaded value, or null. */
    public final Object dataOrNull() {
        return getValue();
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
