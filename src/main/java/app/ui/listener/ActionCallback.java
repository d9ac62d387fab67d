/*
 * Single no-argument action that callers hold and run later.
 */
package app.ui.listener;

public interface ActionCallback {
    void run();
}
