// Library code that the shrinker merged into app.orders.compose.OrderUiHelpers' companion, moved here unchanged: Compose
// foundation's LazyVerticalGrid, multidex's End Of Central Directory scan, concurrent-futures' CallbackToFutureAdapter
// .getFuture and androidx.tracing's isEnabled (with its reflection fields). They need those libraries' private or
// unserved classes: left out of the build (see README). OrderUiHelpers keeps the app's screens and helpers.
package app.orders.compose

import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import androidx.tracing.TraceApi29Impl
import com.google.common.util.concurrent.ListenableFuture
import grid.ColumnSlotCache
import grid.VerticalGridLayout
import grid.calculateColumnSlots
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.zip.ZipException
import zip.CentralDirectory

/**
 * Holds four helpers: a lazy vertical grid, a scan for a zip file's end record, a
 * callback-to-future adapter and a check of whether app tracing is on; the fields below are the
 * trace check's shared state.
 */
object MergedLibraryOrderUiHelpers {

        /**
         * Read once by reflection from Trace's TRACE_TAG_APP, below API 29, and then passed to
         * isTagEnabled on every later check.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Stays null until the first successful lookup, so the field and method lookups run again
         * after a failed one.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmField
        var asyncTraceBeginMethod: Method? = null

        @JvmField
        var asyncTraceEndMethod: Method? = null

        /**
         * The state defaults to a saveable grid state at item 0, offset 0, so the scroll position
         * survives recreation.
         */
        @Composable
        @JvmStatic
        fun LazyVerticalGrid(
            columns: GridCells,
            modifier: Modifier = Modifier,
            state: LazyGridState = rememberSaveable(saver = LazyGridState.Saver) { LazyGridState(0, 0) },
            contentPadding: PaddingValues,
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            content: LazyGridScope.() -> Unit
        ) {
            // The slot cache is rebuilt only when columns, horizontalArrangement or contentPadding
            // change; the layout constraints reach the lambda at measure time.
            val slots = remember(columns, horizontalArrangement, contentPadding) {
                ColumnSlotCache { constraints ->
                    calculateColumnSlots(contentPadding, columns, horizontalArrangement, constraints)
                }
            }
            // The arguments go in positional order, with verticalArrangement placed after
            // userScrollEnabled, so the order must match VerticalGridLayout's own signature.
            VerticalGridLayout(
                modifier,
                state,
                slots,
                contentPadding,
                reverseLayout,
                flingBehavior,
                userScrollEnabled,
                verticalArrangement,
                horizontalArrangement,
                content
            )
        }

        // Scans backwards from the end of the file for the End Of Central Directory record.
        @JvmStatic
        @Throws(IOException::class)
        fun findCentralDirectory(file: RandomAccessFile): CentralDirectory {
            val length = file.length()
            // The scan starts 22 bytes before the end, where the smallest end record would begin;
            // a file shorter than 22 bytes is rejected.
            var scanOffset = length - 22L
            var stopOffset = 0L
            if (scanOffset < 0L) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }
            // For a 100000-byte file the scan runs from 99978 down to 34442; any file shorter than
            // 65558 bytes is scanned down to offset 0.
            val lowestOffset = length - 65558L
            if (lowestOffset >= 0L) {
                stopOffset = lowestOffset
            }
            // RandomAccessFile.readInt reads big-endian, so the byte-reversed constant matches the
            // signature as the file stores it.
            val signature = Integer.reverseBytes(101010256)
            do {
                file.seek(scanOffset)
                if (file.readInt() == signature) {
                    // Skips the four two-byte fields that come before the directory's size.
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    val directory = CentralDirectory()
                    // Each value is byte-reversed and masked to stay unsigned, so a size above
                    // Int.MAX_VALUE does not come out negative.
                    directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                scanOffset -= 1L
            } while (scanOffset >= stopOffset)
            throw ZipException("End Of Central Directory signature not found")
        }

        /**
         * The future is attached to the completer before attachCompleter runs, so the resolver can
         * complete it at once; the tag is the resolver's class unless attachCompleter returns a
         * non-null tag.
         */
        @JvmStatic
        fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> {
            val completer = CallbackToFutureAdapter.Completer<T>()
            completer.cancellationFuture = ResolvableFuture.create()
            val safeFuture = CallbackToFutureAdapter.SafeFuture(completer)
            completer.future = safeFuture
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (e: Exception) {
                // An exception from attachCompleter fails the returned future instead of reaching
                // the caller.
                safeFuture.delegate.setException(e)
            }
            return safeFuture
        }

        /**
         * An InvocationTargetException means the invoked method itself threw: its cause is
         * rethrown, wrapped unless it is already a RuntimeException. Any other exception is only
         * logged.
         */
        @JvmStatic
        fun logReflectionError(message: String, throwable: Exception) {
            if (throwable is InvocationTargetException) {
                val cause = throwable.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            Log.v("Trace", "Unable to call $message via reflection", throwable)
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // From API 29 the platform check is used; below it, Trace's hidden members are found
            // by reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return TraceApi29Impl.isEnabled()
            }
            return try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // A failed lookup yields false, but an exception thrown inside isTagEnabled
                // propagates out of this method.
                logReflectionError("isTagEnabled", e)
                false
            }
        }
}
