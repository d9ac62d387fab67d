/*
 * A function-reference object whose invoke casts its first two arguments to a TimeoutClause and a
 * select, ignores the third, and registers the clause's timeout. SELECT_REGISTER0 is the one
 * instance built here.
 */
package app.async.select

import A1.d_2
import Bc.U
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

val SELECT_REGISTER0 = SelectRegisterFunction(
    3,
    TimeoutClause::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
)

class SelectRegisterFunction(
    arity: Int,
    clazz: Class<TimeoutClause>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, clazz, name, signature, flags), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val timeoutClause: TimeoutClause = p1 as TimeoutClause
        val selectInstance: SelectInstance<*> = p2 as SelectInstance<*>
        val deadline = timeoutClause.timeMillis
        // At zero or below, v is set to Unit at once and nothing is scheduled.
        if (deadline <= 0) {
            // timeout already elapsed
            (selectInstance as SelectImplementation<*>).v = Unit
        } else {
            val action = d_2(7, selectInstance, timeoutClause)
            val select = selectInstance as SelectImplementation<*>
            val context = select.r
            // Otherwise the return of n, given deadline, action and context, is stored in t.
            select.t = U.c(context).n(deadline, action, context)
        }
    }
}
