/*
 * Gathers helpers for the order and amortization screens: Compose functions that take paged
 * suppliers from a view model into a card list with pull-to-refresh, error and empty states, plus
 * notification channel and PendingIntent setup for order notifications. It also has kotlinx
 * serialization format guards, view-model-scoped state flow builders, and small text, range and
 * grid helpers. AmortizationScreen is the entry point: it obtains the view model, collects its
 * paging items and UI state, and hands them down, while SupplierList draws each item through
 * SupplierCard. Subclasses of the abstract class supply the client factory and the failure and
 * result callbacks. The only shared mutable state is the static sharedValue field.
 */
package app.orders.compose

import amortization.AmortizationContent
import amortization.AmortizationScreenContent
import amortization.AmortizationTopBar
import amortization.SupplierCardContent
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.notification.util.NotificationHelper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import com.google.common.util.concurrent.ListenableFuture
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.model.Supplier
import app.flow.AppUtils as ErrorMessages
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import messages.InfoMessage
import androidx.emoji2.text.MetadataRepo
import shared.SharedValue
import state.ScopedStateFlow
import state.StateFlowConfig
import viewmodel.AmortizationViewModel
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.zip.ZipException

/**
 * Subclasses must implement onFailure and onResult, and override the second buildClient overload
 * if clients are ever built.
 */
abstract class OrderUiHelpers {

    /**
     * Accepts the public GoogleApiClient callback types and funnels them into the overload taking
     * the internal callback interfaces, so subclasses only override that one.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks,
        connectionFailedListener: GoogleApiClient.OnConnectionFailedListener
    ): Api.Client {
        // The casts throw ClassCastException unless the passed callbacks also implement the
        // internal ConnectionCallbacks and OnConnectionFailedListener interfaces.
        return buildClient(
            context,
            looper,
            clientSettings,
            options,
            connectionCallbacks as ConnectionCallbacks,
            connectionFailedListener as OnConnectionFailedListener
        )
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks,
        connectionFailedListener: OnConnectionFailedListener
    ): Api.Client {
        // Without an override, every call through either overload ends here with an exception.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Receives the error of a failed operation.
     */
    abstract fun onFailure(error: Throwable)

    /**
     * Receives the MetadataRepo produced by a successful operation.
     */
    abstract fun onResult(result: MetadataRepo)

    companion object {

        // Upper bound in UTF-16 chars applied by truncateForLimit.
        private const val MAX_TEXT_LENGTH = 127

        // Process-wide and mutable, exposed to Java as a plain static field, so every reader sees
        // the last value written.
        @JvmField
        var sharedValue: SharedValue? = null

        /**
         * The load state of onLoad's result in the view model's scope (state.createStateFlowStarted).
         * initialValue is what shows before the first load; the callers pass null, nothing, which
         * is also how the load state starts.
         */
        fun <T> loadAsync(viewModel: ViewModel, initialValue: T? = null, onLoad: suspend () -> T): state.ScopedStateFlow<T> =
            viewModel.createStateFlowStarted(block = onLoad)

        /** The same load with an explicit start policy (null: the default one). */
        fun <T> launchRequest(
            viewModel: ViewModel,
            started: kotlinx.coroutines.flow.SharingStarted?,
            block: suspend () -> T
        ): state.ScopedStateFlow<T> = viewModel.createStateFlowStarted(started, block)

        @Composable
        @JvmStatic
        fun AmortizationScreen(
            onDetailPressed: (Supplier, String) -> Unit,
            onHistoryPressed: (Supplier, String) -> Unit,
            onOpenDrawer: () -> Unit
        ) {
            // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
            // recompositions reuse the same view model and its flows.
            val viewModel: AmortizationViewModel = viewModel()
            val suppliers = viewModel.suppliers.collectAsLazyPagingItems()
            val uiState = viewModel.uiState.collectAsState()
            // Every text below this point defaults to 12 sp unless it sets its own size.
            CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(fontSize = 12.sp)) {
                AmortizationScreenContent(
                    onDetailPressed,
                    onHistoryPressed,
                    suppliers,
                    viewModel,
                    onOpenDrawer,
                    uiState
                )
            }
        }

        @Composable
        @JvmStatic
        fun AmortizationListScreen(
            onDetailPressed: (Supplier, String) -> Unit,
            onHistoryPressed: (Supplier, String) -> Unit,
            list: LazyPagingItems<Supplier>,
            onRefresh: () -> Unit,
            onFilterTextChange: (String) -> Unit,
            textFilter: String,
            onOpenDrawer: () -> Unit,
            symbol: String
        ) {
            // The Scaffold's content padding is handed to AmortizationContent so the list is not
            // drawn under the top bar.
            Scaffold(
                topBar = { AmortizationTopBar(onOpenDrawer) }
            ) { padding ->
                AmortizationContent(
                    padding,
                    list,
                    onDetailPressed,
                    onHistoryPressed,
                    onRefresh,
                    symbol,
                    textFilter,
                    onFilterTextChange
                )
            }
        }

        @Composable
        @JvmStatic
        fun SupplierCard(
            supplier: Supplier?,
            onDetailPressed: (Supplier, String) -> Unit,
            onHistoryPressed: (Supplier, String) -> Unit,
            symbol: String
        ) {
            // A null supplier, as a paging placeholder may be, is still wrapped in a card; how it
            // renders is up to SupplierCardContent.
            Card(shape = RoundedCornerShape(8.dp), elevation = 2.dp) {
                SupplierCardContent(supplier, symbol, onDetailPressed, onHistoryPressed)
            }
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun SupplierList(
            list: LazyPagingItems<Supplier>,
            onDetailPressed: (Supplier, String) -> Unit,
            onHistoryPressed: (Supplier, String) -> Unit,
            onRefresh: () -> Unit,
            symbol: String
        ) {
            // The indicator spins whenever the combined refresh state is Loading, and a pull calls
            // onRefresh.
            val pullRefreshState = rememberPullRefreshState(list.loadState.refresh is LoadState.Loading, onRefresh)
            Box(Modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
                val sourceRefresh = list.loadState.source.refresh
                // When the source's refresh failed, the error message with a retry replaces the
                // list entirely.
                if (sourceRefresh is LoadState.Error) {
                    InfoMessage(
                        Modifier.fillMaxSize(),
                        ErrorMessages.describe(sourceRefresh.error),
                        onRetry = { onRefresh() }
                    )
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Reading list[index] returns null for a not-yet-loaded placeholder and
                        // lets Paging know the index was accessed, which can trigger the next page
                        // load.
                        items(list.itemCount) { index ->
                            SupplierCard(list[index], onDetailPressed, onHistoryPressed, symbol)
                        }
                    }
                }
                // The empty message needs a finished source refresh, an append that reached the
                // end, and zero items; for example, a first load returning no rows meets all
                // three, so the message is drawn over the empty column.
                val refresh = list.loadState.source.refresh
                val append = list.loadState.append
                // Empty state: loading finished without any item
                if (refresh is LoadState.NotLoading && append.endOfPaginationReached && list.itemCount < 1) {
                    // Because an error refresh is not NotLoading, this message and the error
                    // message never show together.
                    InfoMessage(
                        Modifier.fillMaxSize(),
                        "No hay amortizaciones encontradas",
                        onRetry = onRefresh
                    )
                }
                // Declared last in the Box so it is drawn above the list and any message.
                PullRefreshIndicator(
                    list.loadState.refresh is LoadState.Loading,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }

        // Returns normally for a JsonEncoder; any other encoder makes error() throw
        // IllegalStateException naming the actual class.
        @JvmStatic
        fun Encoder.requireJsonEncoder() {
            if (this is JsonEncoder) return
            error("This serializer can be used only with Json format." +
                      "Expected Encoder to be JsonEncoder, got ${this::class}")
        }

        // Same guard for decoding, but the decoder is returned already cast so callers can read
        // JSON elements directly.
        @JvmStatic
        fun Decoder.asJsonDecoder(): JsonDecoder {
            return this as? JsonDecoder
                ?: error("This serializer can be used only with Json format." +
                             "Expected Decoder to be JsonDecoder, got ${this::class}")
        }

        // Before API 26 this does nothing, since notification channels do not exist there.
        @JvmStatic
        fun createNotificationChannel(
            notificationManager: NotificationManagerCompat,
            fragmentTag: String,
            isIHQEnabled: Boolean
        ) {
            // Sound, vibration and importance are set before the channel is registered because
            // Android ignores later changes to those settings for an existing channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationHelper.createChannel(
                    if (isIHQEnabled) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT,
                    fragmentTag
                )
                NotificationHelper.enableVibration(channel)
                NotificationHelper.setChannelDescription(channel)

                // With the flag set the channel gets high importance and the ringtone sound;
                // otherwise default importance and the standard notification sound.
                val sound: Uri = if (isIHQEnabled) {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                } else {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                }

                // The sound plays under ringtone usage and the legacy ring stream, so it follows
                // the ringer volume.
                channel.setSound(
                    sound,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setLegacyStreamType(AudioManager.STREAM_RING)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                )
                NotificationHelper.enableVibration(channel)
                // Android reads the pattern as alternating off and on durations in milliseconds:
                // wait 100, vibrate 250, wait 100, vibrate 500.
                channel.vibrationPattern = longArrayOf(100, 250, 100, 500)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }

        // Returns null either when orderId is null, after a toast, or when fragmentTag is neither
        // "orders" nor "picking", silently.
        @JvmStatic
        fun buildOrderPendingIntent(
            context: Context,
            orderId: String?,
            fragmentTag: String
        ): PendingIntent? {
            if (orderId == null) {
                Toast.makeText(context, "Identificador de pedido no asignado", Toast.LENGTH_LONG)
                    .show()
                return null
            }

            // Only the orders target gets the fromNotification extra; both targets receive orderId
            // below.
            val intent = when (fragmentTag) {
                "orders" -> Intent(context, OrderDetailsActivity::class.java).also {
                    it.putExtra("fromNotification", true)
                }

                "picking" -> Intent(context, AltaZaDetailActivity::class.java)
                else -> null
            }

            return intent?.run {
                putExtra("orderId", orderId)
                // NEW_TASK is required because the activity is launched from outside an existing
                // activity task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // PendingIntent matching ignores extras, so the request code is taken from the
                // orderId. Each order thus keeps its own PendingIntent instead of sharing one.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
                // With FLAG_UPDATE_CURRENT, an existing PendingIntent for the same activity and
                // request code keeps its identity but has its extras replaced by these;
                // FLAG_IMMUTABLE is required from Android 12 on.
                PendingIntent.getActivity(context, orderId.hashCode(), this, flags)
            }
        }

        @JvmStatic
        fun WorkSpec.generationalId(): WorkGenerationalId {
            // Pairs the spec's id with its generation, so a rescheduled spec under the same id
            // yields a distinct key.
            return WorkGenerationalId(id, generation)
        }

        @JvmStatic
        fun mainAxisOffset(itemInfo: LazyGridItemInfo, orientation: Orientation): Int {
            // Picks the scroll-direction coordinate: y for vertical grids, x for horizontal ones.
            return if (orientation == Orientation.Vertical) itemInfo.offset.y else itemInfo.offset.x
        }

        // The builder's block runs as a cold flow; the start policy handed to ScopedStateFlow is
        // WhileSubscribed(5000L), which in kotlinx keeps the upstream active for 5 seconds after
        // the last subscriber leaves.
        @JvmStatic
        fun <T> ViewModel.stateFlowOf(block: suspend FlowCollector<T>.() -> Unit) =
            ScopedStateFlow(flow(block), viewModelScope, SharingStarted.WhileSubscribed(5000L), StateFlowConfig())

        // Wraps one suspending call as a single-emission flow, with the start policy chosen by the
        // caller.
        @JvmStatic
        fun <T> ViewModel.stateFlowFromCall(
            started: SharingStarted = SharingStarted.WhileSubscribed(5000L),
            block: suspend () -> T
        ) = ScopedStateFlow(flow { emit(block()) }, viewModelScope, started, StateFlowConfig())

        // Lower-cases ASCII letters only; other characters are left untouched.
        @JvmStatic
        fun toLowerCaseAscii(string: String): String {
            // The scan finds the first ASCII upper-case char; if none exists, the same string
            // instance is returned without allocating.
            val length = string.length
            var i = 0
            while (i < length) {
                val charAt = string[i]
                // Only from this index on is the copy changed, since earlier chars are already
                // known not to be upper-case.
                if (charAt in 'A'..'Z') {
                    val chars = string.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c in 'A'..'Z') {
                            // Upper and lower ASCII letters differ only in bit 0x20, so for
                            // 'A'..'Z' the XOR sets it: 'C' (0x43) becomes 'c' (0x63).
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    // Example: "abCD" scans past 'a' and 'b', copies at index 2, rewrites 'C' and
                    // 'D', and returns "abcd".
                    return String(chars)
                }
                i++
            }
            return string
        }

        @JvmStatic
        fun truncateForLimit(text: String): String {
            // Keeps the first 127 chars; the length counts UTF-16 units, not code points.
            return if (text.length > MAX_TEXT_LENGTH) {
                text.substring(0, MAX_TEXT_LENGTH)
            } else {
                text
            }
        }

        // Adjusts a selection range after the text covered by the given range was removed.
        @JvmStatic
        fun mergeRanges(original: TextRange, range: TextRange): TextRange {
            // Four cases compare the selection original with the removed range, taking start as
            // inclusive and end as exclusive.
            var start = original.start
            var end = original.end
            // True only when the two ranges share at least one position.
            if (range.start < original.end && original.start < range.end) {
                // The removal swallows the whole selection, which collapses at the removal point:
                // selection (3,5) with removal (2,6) becomes (2,2).
                if (range.start <= original.start && original.end <= range.end) {
                    start = range.start
                    end = start
                } else if (original.start <= range.start && range.end <= original.end) {
                    // The removal lies inside the selection, which shrinks by its length: (2,8)
                    // with removal (4,6) becomes (2,6).
                    end -= range.length
                } else {
                    val rangeStart = range.start
                    // The removal overlaps only one edge of the selection; a removal starting
                    // after the selection start cuts its tail: (2,6) with removal (4,8) becomes
                    // (2,4).
                    if (start >= range.end || rangeStart > start) {
                        end = range.start
                    } else {
                        // Otherwise the removal covers the selection's head, so the selection
                        // starts where the removal began: (4,8) with removal (2,6) becomes (2,4).
                        start = range.start
                        end -= range.length
                    }
                }
            } else if (end > range.start) {
                // No overlap and the selection ends after the removal start, so the removal lies
                // wholly before it and both ends shift left: (6,8) with removal (2,4) becomes
                // (4,6); a removal after the selection leaves it unchanged.
                start -= range.length
                end -= range.length
            }
            return TextRange(start, end)
        }
    }
}
