/*
 * Computes a value on the first getValue call and caches it in s, which starts as
 * UNINITIALIZED_VALUE. Concurrent first calls may each run the initializer, but a compare-and-set
 * stores only the first result, and every caller returns that stored value.
 */
package app.util.coroutines;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    /**
     * Cleared only after the value is stored, so a null initializer means s is already set.
     */
    public volatile Function0 initializer;
    // Looked up by name through valueUpdater
    public volatile Object s = UNINITIALIZED_VALUE.INSTANCE;
    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "s");
    }

    @Override
    public Object getValue() {
        Object obj = this.s;
        UNINITIALIZED_VALUE uninitializedValue = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != uninitializedValue) {
            return obj;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            Object value = function0.invoke();
            do {
                if (valueUpdater.compareAndSet(this, uninitializedValue, value)) {
                    this.initializer = null;
                    return value;
                }
            } while (valueUpdater.get(this) == uninitializedValue);
        }
        return this.s;
    }

    @Override
    public boolean isInitialized() {
        return this.s != UNINITIALIZED_VALUE.INSTANCE;
    }

    public String toString() {
        // Checks first, so toString never triggers the initializer.
        return this.s != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
