/*
 * ResultBase that carries one Response unchanged in its inner field.
 */
package core.result;

public final class Wrapped extends ResultBase {
    public final Response inner;

    public Wrapped(Response response) {
        this.inner = response;
    }
}
