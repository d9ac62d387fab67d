package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.util.concurrent.Executor
import kotlinx.coroutines.launch as launchIn
import kotlinx.coroutines.withContext as withContextOf

/**
 * kotlinx.coroutines builders for callers that pass the block as an object (a suspend function of
 * the scope; Java sees a Function2 of scope and continuation), with the context and start left out
 * as null.
 */
object CoroutineLauncher {

    /**
     * Starts block in scope. A null context or start takes the default (the scope's context,
     * CoroutineStart.DEFAULT); defaults marks the same omissions bit by bit (1 context, 2 start).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job {
        val ctx = if (context == null || defaults and 1 != 0) EmptyCoroutineContext else context
        val mode = if (start == null || defaults and 2 != 0) CoroutineStart.DEFAULT else start
        return scope.launchIn(ctx, mode, block)
    }

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchIn(block = block)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    suspend fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContextOf(context, block)
}
