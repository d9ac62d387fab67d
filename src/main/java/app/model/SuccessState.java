package app.model;

/**
 * A finished load and its value. checked is the flag of the tree node screens (see
 * NodeBase.isChecked).
 */
public final class SuccessState extends NodeBase {
    public final Object value;
    public final boolean checked;

    public SuccessState(Object value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }

    public SuccessState(Object value) {
        this(value, false);
    }

    /** The Kotlin screens read the value as data. */
    public Object getData() {
        return value;
    }
}
