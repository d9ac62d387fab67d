/*
 * Fetches the Firebase Cloud Messaging registration token. Any failure in the incoming result is
 * rethrown, then the token Task from the FirebaseMessaging instance goes to TaskUtils.await, and
 * whatever await returns is the lambda's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.callback

import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import tasks.TaskUtils

// Waits for the Firebase messaging token
class FetchPushTokenLambda(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    /**
     * Always builds the copy with arity 2, whatever arity this instance was built with.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchPushTokenLambda(2, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as FetchPushTokenLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val messaging = FirebaseMessaging.getInstance()
        return TaskUtils.await(messaging.token)
    }
}
