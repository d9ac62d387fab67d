// Library code R8 merged into app/util/resources/ComposeScreens.kt (okhttp TaskLogger, play-services Task.await,
// Room databaseBuilder, Compose RoundRect.isSimple, a flow builder), moved here unchanged. Not built (README).
package app.util.resources

import java.util.logging.Logger
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import s5.t_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Pads message left-aligned to 22 characters so the logged columns line up. For example, "run" is
 * followed by 19 spaces. The line is logged at FINE level.
 */
fun logTaskEvent(task: Yc.a_2, queue: Yc.c_2, message: String) {
    val logger: Logger = Yc.d_2.i
    logger.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a)
}

/**
 * When task.i() is true, the outcome is read at once without suspending. Otherwise the coroutine
 * suspends until the listener registered through task.b fires.
 */
suspend fun awaitTask(task: s5.l_2, cancellationSource: s5.b_2?): Any? {
    if (task.i()) {
        val exception = task.g()
        if (exception != null) {
            throw exception
        }
        // The d flag is read through the t_2 cast. When it is set, the caller gets a
        // CancellationException, the same as when the suspended path calls continuation.cancel().
        if ((task as t_2).d) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.h()
    }
    // The listener resumes the coroutine exactly once: with g()'s exception when it is non-null,
    // with cancellation when d is set, and otherwise with h().
    return suspendCancellableCoroutine { continuation ->
        task.b(Lc.a_2.r) { completed ->
            val error = completed.g()
            if (error != null) {
                continuation.resumeWithException(error)
            } else if ((completed as t_2).d) {
                continuation.cancel()
            } else {
                continuation.resume(completed.h())
            }
        }
        // When cancellationSource is given, cancelling the waiting coroutine calls its a().
        if (cancellationSource != null) {
            continuation.invokeOnCancellation { cancellationSource.a() }
        }
    }
}

fun <T> databaseBuilder(context: Context, klass: Class<T>, name: String): androidx.room.u_2<T> {
    // isBlank rejects whitespace-only names as well as empty ones, so "   " throws.
    if (name.isBlank()) {
        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
    }
    return androidx.room.u_2(context, klass, name)
}

/**
 * Returns true only when the b and c of all four corners equal the first corner's b. For example,
 * 4 and 4 on every corner gives true, while a single 5 gives false at the first mismatch.
 */
fun hasUniformCorners(rect: r0.e_2): Boolean {
    val firstCorner = rect.e
    if (r0.a_2.b(firstCorner) == r0.a_2.c(firstCorner)) {
        val secondCorner = rect.f
        if (r0.a_2.b(firstCorner) == r0.a_2.b(secondCorner) && r0.a_2.b(firstCorner) == r0.a_2.c(secondCorner)) {
            val thirdCorner = rect.g
            if (r0.a_2.b(firstCorner) == r0.a_2.b(thirdCorner) && r0.a_2.b(firstCorner) == r0.a_2.c(thirdCorner)) {
                val fourthCorner = rect.h
                if (r0.a_2.b(firstCorner) == r0.a_2.b(fourthCorner) && r0.a_2.b(firstCorner) == r0.a_2.c(fourthCorner)) {
                    return true
                }
            }
        }
    }
    return false
}

/**
 * The block is called with the receiver of the lambda handed to Bb.B1_2.
 */
fun wrapFlow(block: (Any?) -> Any?): Bb.l0_2 {
    return Bb.l0_2(Bb.B1_2 { block(this) })
}

