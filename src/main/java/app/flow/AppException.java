/*
 * Checked exception that carries a message and, optionally, a cause.
 */
package app.flow;

public final class AppException extends Exception {

    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
