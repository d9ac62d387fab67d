package futures

import com.google.common.base.Function
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * A future that holds [s] applied to the result of [r]: the listener that runs (through run) once
 * [r] is done. A failure or cancellation of [r], or an exception of the function, is passed on.
 */
class TransformFuture : AbstractFuture<Any?>(), Runnable {
    /** The input future. */
    @JvmField
    var r: ListenableFuture<*>? = null

    /** The function applied to the input's result. */
    @JvmField
    var s: Function<*, *>? = null

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val input = r
        val function = s as Function<Any?, Any?>?
        if (input == null || function == null || isCancelled) {
            return
        }
        r = null
        s = null
        val value = try {
            Futures.getDone(input)
        } catch (e: CancellationException) {
            cancel(false)
            return
        } catch (e: ExecutionException) {
            setException(e.cause ?: e)
            return
        }
        try {
            set(function.apply(value))
        } catch (t: Throwable) {
            setException(t)
        }
    }
}

/** An executor that runs each task at once on the calling thread. */
enum class DirectExecutor : java.util.concurrent.Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}

/** A Guava function whose argument and result types are checked by the caller. */
typealias AnyFunction = Function<Any?, Any?>
