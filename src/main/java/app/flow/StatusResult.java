/*
 * Carries either a value or a throwable together with an integer status. The success factory sets
 * status 1 with no error, and both failure forms set status 3 with a null value.
 */
package app.flow;

public final class StatusResult<T> {
    public final int status;
    public final T value;
    public final Throwable error;

    public StatusResult(T value, Throwable error, int status) {
        this.value = value;
        this.error = error;
        this.status = status;
    }

    public static <T> StatusResult<T> failure(Throwable error) {
        return new StatusResult<>(null, error, 3);
    }

    /** Same as failure: the form some callers use. */
    public static <T> StatusResult<T> error(Throwable error) {
        return failure(error);
    }

    public static <T> StatusResult<T> success(T data) {
        return new StatusResult<>(data, null, 1);
    }
}
