/*
 * Response case with no data, shared as a single instance.
 */
package core.result;

public final class Pending extends Response {
    public static final Pending INSTANCE = new Pending();
}
