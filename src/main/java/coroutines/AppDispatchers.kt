package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its work on. */
object AppDispatchers {
    /** CPU work */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    /** The main (UI) thread */
    @JvmField
    val foreground: CoroutineDispatcher = Dispatchers.Main

    /** Blocking input and output */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
