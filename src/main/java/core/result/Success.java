/*
 * Response case that holds a result value together with an integer code.
 */
package core.result;

public final class Success extends Response {
    public final Object value;
    public final int code;

    public Success(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
