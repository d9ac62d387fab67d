/*
 * Checked exception with an empty message that carries a fixed string resource id for callers to
 * resolve.
 */
package app.courier.ui;

public final class ResourceException extends Exception {
    public final int messageResId;

    public ResourceException() {
        super("");
        messageResId = 2131951841;
    }
}
