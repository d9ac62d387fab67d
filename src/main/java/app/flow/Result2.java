package app.flow;

public final class Result2<T> {
    public final int status;
    public final T value;
    public final Throwable error;

    public Result2(T value, Throwable error, int status) {
        this.value = value;
        this.error = error;
        this.status = status;
    }

    public static <T> Result2<T> failure(Throwable error) {
        return new Result2<>(null, error, 3);
    }

    /** Same as failure: the form some callers use. */
    public static <T> Result2<T> error(Throwable error) {
        return failure(error);
    }

    public static <T> Result2<T> success(T data) {
        return new Result2<>(data, null, 1);
    }
}
