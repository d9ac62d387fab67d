package app.courier.ui

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * retryWhen's test for the commerce reload (ViewClickListener): only network errors are retried,
 * at most three times, as CourierResultMapper's commerce source does. arity, kind and completion
 * are the shape its callers build it with.
 */
class RetryOnIoError(arity: Int, kind: Int, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean =
        cause is IOException && attempt < 3
}
