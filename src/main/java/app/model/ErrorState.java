package app.model;

/** A failed load and its error. */
public final class ErrorState extends NodeBase {
    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }

    public Throwable getThrowable() {
        return error;
    }
}
