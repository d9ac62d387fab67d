/*
 * Adapts a one-argument function into a LiveData Observer that passes each value to it unchanged;
 * every kind value takes the same path. Equality and hash come from the wrapped function through
 * FunctionAdapter, so two adapters around the same function are treated as one observer.
 */
package app.deals

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function.
 */
class ObserverAdapter(private val kind: Int, private val function: Function1<*,Unit>) :
    Observer<Any?>, FunctionAdapter {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as Function1<Any?,Unit>).invoke(value)
            1 -> (function as Function1<Any?,Unit>).invoke(value)
            else -> (function as Function1<Any?,Unit>).invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            0 -> function
            1 -> function
            else -> function
        }
    }

    /**
     * Any Observer that is also a FunctionAdapter wrapping the same function counts as equal,
     * whatever its kind.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter &&
                    functionDelegate == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> functionDelegate.hashCode()
            1 -> functionDelegate.hashCode()
            else -> functionDelegate.hashCode()
        }
    }
}
