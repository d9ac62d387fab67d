/*
 * Wraps a non-null ValueCallback as a RealmListener so that wrappers of the same callback compare
 * equal.
 */
package io.realm;

public final class RealmListenerWrapper implements RealmListener {
    public final ValueCallback listener;

    public RealmListenerWrapper(ValueCallback listener) {
        // Rejecting null keeps hashCode from failing.
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RealmListenerWrapper)) return false;
        RealmListenerWrapper that = (RealmListenerWrapper) o;
        // Equality is by identity of the wrapped callback, not by its equals.
        return listener == that.listener;
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }
}
