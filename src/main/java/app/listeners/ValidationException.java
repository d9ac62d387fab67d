/*
 * Checked exception carrying a validation message, which callers must declare or catch.
 */
package app.listeners;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
