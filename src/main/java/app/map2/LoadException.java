/*
 * Checked exception thrown by TileLoader.load; it can be created empty, with a message, or
 * wrapping a cause.
 */
package app.map2;

public final class LoadException extends Exception {
    public LoadException() {
        super();
    }
    public LoadException(String message) {
        super(message);
    }
    public LoadException(final Throwable cause) {
        super(cause);
    }
}
