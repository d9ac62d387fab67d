package app.flow;

/** Callback with a single action. */
public interface ActionCallback {

    /**
     * A single abstract method, so a lambda can implement it.
     */
    void onAction();
}
