/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each changed value to
 * it. Equality and hashing follow the wrapped function, so two adapters over the same function
 * compare equal and hash alike.
 */
package app.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    val kind: kotlin.Int,
    function: kotlin.Function1<*, *>,
) : androidx.lifecycle.Observer<kotlin.Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    val function: kotlin.Function<*> = function

    constructor(function: kotlin.Function1<*, *>) : this(6, function)

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, not only another
     * ObserverAdapter.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (
            other is androidx.lifecycle.Observer<*> &&
            other is kotlin.jvm.internal.FunctionAdapter
        ) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun hashCode(): kotlin.Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * The value is passed on unchecked, so a function expecting another type fails at the call
     * with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: kotlin.Any?) {
        when (kind) {
            6 -> (function as kotlin.Function1<kotlin.Any?, kotlin.Any?>).invoke(value)
            else -> (function as kotlin.Function1<kotlin.Any?, kotlin.Any?>)(value)
        }
    }
}
