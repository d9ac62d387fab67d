/*
 * Callback for a float progress value with a message, and for cancellation.
 */
package app.flow;

public interface ProgressCallback {
    void onProgress(float progress, String message);
    void onCancel();
}
