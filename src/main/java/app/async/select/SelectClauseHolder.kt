/*
 * Bundles one select clause's parameter and functions with its select; result and index start as
 * null and -1, are set from outside and are read by dispose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.async.select

import Bc.b0_2
import G6.a_2
import Gc.u_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectClauseHolder(
    val select: SelectImplementation<*>,
    val param: Any?,
    function: Function3<*, *, *, *>,
    val processFunction: Function3<*, *, *, *>,
    val onCancelHandler: a_2?,
    val suspendLambda: SuspendLambda,
    val completionFunction: Function3<*, *, *, *>
) {
    /**
     * The cast throws ClassCastException unless function is a FunctionReferenceImpl.
     */
    val registerFunction: FunctionReferenceImpl = function as FunctionReferenceImpl

    var result: Any? = null
    var index: Int = -1

    /**
     * A result that is neither u_2 nor b0_2, null included, is left alone.
     */
    fun dispose() {
        result.let { r ->
            if (r is u_2) {
                r.g(index, select.r)
            } else {
                (r as? b0_2)?.a()
            }
        }
    }
}
