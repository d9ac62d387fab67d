package app.flow;

public final class Result2 {
    public final int status;
    public final Object value;
    public final Throwable error;

    public Result2(Object value, Throwable error, int status) {
        this.value = value;
        this.error = error;
        this.status = status;
    }

    public static Result2 failure(Throwable error) {
        return new Result2(null, error, 3);
    }

    /** Same as failure: the form some callers use. */
    public static Result2 error(Throwable error) {
        return failure(error);
    }

    public static Result2 success(Object data) {
        return new Result2(data, null, 1);
    }
}
