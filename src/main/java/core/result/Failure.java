/*
 * Response case that carries the error behind a failed operation.
 */
package core.result;

public final class Failure extends Response {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
