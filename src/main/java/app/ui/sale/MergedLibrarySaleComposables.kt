// Library code that the shrinker merged into app.ui.sale.SaleComposables, moved here unchanged: Material 3's tooltip box
// (showResultState, showStatefulContainer: its state B.o_2, position provider and pointer handling), Play services' dynamite
// class loader lookup (getDynamiteClassLoader with its two fields), androidx.core's async Handler (createCompat) and Material
// Components' date picker strings (formatDateRange, formatDate, formatYearMonthDay, formatMonthDay over UtcDates G_2).
// Nothing in the app calls them. Left out of the build (see README). SaleComposables keeps the app's fields, rows,
// dialogs, routes and icons.
package app.ui.sale

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.forms.FormComposables.SelectionGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import app.sale.SaleItem
import app.ui.components.NumberPad
import app.ui.cost.costItemBorderShape
import app.util.Numbers
import coil.compose.AsyncImage
import app.drawing.compose.ImageRequest
import com.google.android.material.datepicker.G_2
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Groups several stateless helpers that share no state, except the two cached fields used by
 * getDynamiteClassLoader, which is synchronized on this object.
 */
object MergedLibrarySaleComposables {
    @Composable
    fun showResultState(state: B.o_2, onRetry: () -> Unit, modifier: Modifier = Modifier, tag: A.w_2) {
        // The status is read from state.a on every recomposition, so a change there recomposes
        // this call.
        val status = state.a.value as B.n_2
        // Nothing is drawn unless the status is a B.m_2; every other status returns before
        // anything is remembered.
        if (status !is B.m_2) return
        // The remember is keyed on the status, so the B.h_2 wrapper is rebuilt only when a
        // different status object arrives.
        val positionProvider = remember(status) { B.h_2(fa.a_2.F(status.a)) }
        B.u_2.c(positionProvider, onRetry, modifier, tag)
    }

    @Composable
    fun showStatefulContainer(
        state: B.o_2, onRetry: () -> Unit, tag: A.w_2, modifier: Modifier = Modifier,
        fullscreen: Boolean, content: @Composable () -> Unit
    ) {
        // The pointer-input modifier is added only when fullscreen is true. Its key B.g_2.a and
        // its handler B.e_2(state, null) tie the gesture handling to this state. Otherwise the
        // caller's modifier passes through unchanged.
        val containerModifier = if (fullscreen) modifier.pointerInput(B.g_2.a, B.e_2(state, null)) else modifier
        // propagateMinConstraints gives both children the box's minimum size, so the result layer
        // can cover the content.
        Box(containerModifier, propagateMinConstraints = true) {
            content()
            // It is drawn after the content, so it sits on top. It gets the default Modifier, not
            // the container's.
            showResultState(state, onRetry, tag = tag)
        }
    }

    /**
     * This is cached across calls. Once it holds a non-null loader, later calls return it without
     * searching, but while it stays null every call searches again.
     */
    private var dynamiteClassLoader: ClassLoader? = null

    /**
     * The thread found or created by an earlier call. When it is set, later calls skip the group
     * and thread search.
     */
    private var loaderThread: Thread? = null

    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        if (dynamiteClassLoader == null) {
            var thread = loaderThread
            var loader: ClassLoader? = null
            run lookup@{
                if (thread == null) {
                    // The search starts from the main looper thread's group. A null group leaves
                    // no thread, so the result is null.
                    val parentGroup = Looper.getMainLooper().thread.threadGroup
                    if (parentGroup == null) {
                        thread = null
                    } else {
                        // Locking on the Void class object serializes this search with any other
                        // code in the process that locks the same object.
                        synchronized(Void::class.java) {
                            try {
                                // Reuse the "GmsDynamite" thread of the "dynamiteLoader" group, creating both if missing
                                val activeGroupCount = parentGroup.activeGroupCount()
                                // The array is sized from activeGroupCount. The loop then walks
                                // exactly that many slots.
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                parentGroup.enumerate(groups)
                                var group: ThreadGroup? = null
                                for (index in 0 until activeGroupCount) {
                                    val candidate = groups[index]!!
                                    if ("dynamiteLoader" == candidate.name) {
                                        group = candidate
                                        break
                                    }
                                }
                                // If no group with that name exists, one is created under the main
                                // thread's group.
                                if (group == null) group = ThreadGroup(parentGroup, "dynamiteLoader")
                                val activeCount = group.activeCount()
                                val threads = arrayOfNulls<Thread>(activeCount)
                                group.enumerate(threads)
                                for (index in 0 until activeCount) {
                                    val candidate = threads[index]!!
                                    if ("GmsDynamite" == candidate.name) {
                                        thread = candidate
                                        break
                                    }
                                }
                                if (thread == null) {
                                    // The new thread's context class loader is cleared before
                                    // start. A later call therefore reads null from it until
                                    // something else sets one.
                                    val newThread = H3.a_2(group, "GmsDynamite")
                                    thread = newThread
                                    newThread.contextClassLoader = null
                                    newThread.start()
                                }
                            } catch (exception: SecurityException) {
                                // If enumeration throws, thread keeps whatever was found before
                                // the exception, possibly null, and that value is stored below.
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + exception.message)
                            }
                        }
                    }
                    loaderThread = thread
                    // With no thread, the lookup ends and the cache is set to null, so the next
                    // call retries.
                    if (thread == null) return@lookup
                }
                synchronized(thread!!) {
                    try {
                        // This reads the stored field, which equals thread at this point, under
                        // that thread's monitor.
                        loader = loaderThread!!.contextClassLoader
                    } catch (exception: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + exception.message)
                    }
                }
            }
            dynamiteClassLoader = loader
        }
        return dynamiteClassLoader
    }

    fun createCompat(looper: Looper): Handler {
        // From API 28 the call is delegated to A1.u_2.a. Below that, reflection is used to reach
        // the Handler(Looper, Callback, boolean) constructor.
        if (Build.VERSION.SDK_INT >= 28) {
            return A1.u_2.a(looper)
        }
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
            )
            // This passes a null callback and true for the boolean flag.
            return constructor.newInstance(looper, null, true)
        } catch (illegalAccess: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", illegalAccess)
        } catch (illegalAccess: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", illegalAccess)
        } catch (illegalAccess: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", illegalAccess)
        } catch (throwable: InvocationTargetException) {
            // A failure inside the constructor is rethrown. A RuntimeException or Error cause is
            // thrown as is, and any other cause is wrapped in a RuntimeException.
            val throwable0 = throwable.cause
            if (throwable0 is RuntimeException) throw throwable0
            if (throwable0 is Error) throw throwable0
            throw RuntimeException(throwable0)
        }
        // This is reached only after a logged reflection failure. It falls back to the plain
        // Handler(looper) constructor.
        return Handler(looper)
    }

    /**
     * Returns an M1.c_2 pair of labels, start first. A null end gives a null in its slot; the
     * other slot uses formatDate.
     */
    fun formatDateRange(startDate: Long?, endDate: Long?): M1.c_2 {
        if (startDate == null && endDate == null) {
            return M1.c_2(null, null)
        }
        if (startDate == null) {
            return M1.c_2(null, formatDate(endDate!!))
        }
        if (endDate == null) {
            return M1.c_2(formatDate(startDate), null)
        }
        val today = G_2.h();
        val startCalendar = G_2.i(null).also { it.setTimeInMillis(startDate) }
        val endCalendar = G_2.i(null).also { it.setTimeInMillis(endDate) }
        // When both dates fall in one year that matches the year from G_2.h(), both labels drop
        // the year. In another shared year, only the end label carries it. When the years differ,
        // both carry it.
        if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                return M1.c_2(
                    formatMonthDay(startDate, Locale.getDefault()),
                    formatMonthDay(endDate, Locale.getDefault())
                )
            }
            return M1.c_2(
                formatMonthDay(startDate, Locale.getDefault()),
                formatYearMonthDay(endDate, Locale.getDefault())
            )
        } else {
            return M1.c_2(
                formatYearMonthDay(startDate, Locale.getDefault()),
                formatYearMonthDay(endDate, Locale.getDefault())
            )

        }
    }

    /**
     * The year is shown only when the date's year differs from the year of G_2.h().
     */
    fun formatDate(date: Long): String {
        val currentCalendar = G_2.h(); val selectedCalendar = G_2.i(null)
        selectedCalendar.setTimeInMillis(date)
        return if ((currentCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR))) {
            formatMonthDay(date, Locale.getDefault())
        } else {
            formatYearMonthDay(date, Locale.getDefault())
        }
    }

    fun formatYearMonthDay(date: Long, locale: Locale): String {
        // From API 24 the "yMMMd" skeleton is used. Below that, G_2.g gives the style-2 format,
        // which is DateFormat.MEDIUM.
        return if (Build.VERSION.SDK_INT >= 24) {
            val format = G_2.c("yMMMd", locale)
            format.format(Date(date))
        } else {
            val format = G_2.g(2, locale)
            format.format(Date(date))
        }
    }

    fun formatMonthDay(date: Long, locale: Locale): String {
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the "MMMd" skeleton is used, which has no year field.
            val format = G_2.c("MMMd", locale);
            return format.format(Date(date))
        } else {
            // Drop the year and its separators from the medium date pattern
            val format = G_2.g(2, locale) as SimpleDateFormat
            var pattern = format.toPattern()
            val yearIndex = G_2.b(pattern, 1, 0, "yY")
            // The year letter counts as found only when its index falls inside the pattern.
            // Otherwise the pattern is applied unchanged.
            if (yearIndex < pattern.length) {
                // Searching forward from the year for the next E, M or d field gives the end of
                // the cut.
                val weekDayIndex = G_2.b(pattern, 1, yearIndex, "EMd")
                // Searching backward from the year gives the start of the cut. A comma also counts
                // as a stop there, but only when a field follows the year.
                val beforeWeekDaySeparatorIndex =
                    G_2.b(pattern, -1, yearIndex, if (weekDayIndex < pattern.length) "EMd," else "EMd")
                // Example: for MMM d, y with yearIndex 7, a forward search that finds nothing (8)
                // and a backward index of 5, substring(6, 8) gives ", y". Replacing it with a
                // space and trimming leaves MMM d.
                val yearSeparator = pattern.substring(beforeWeekDaySeparatorIndex + 1, weekDayIndex)
                // replace swaps every occurrence of that text in the pattern, not only the first.
                pattern = pattern.replace(yearSeparator, " ").trim()
            }
            // The pattern is applied back onto the same format object from G_2.g before
            // formatting.
            format.applyPattern(pattern)
            return format.format(Date(date))
        }
    }

}
