package app.ui.screens2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sync.OrderLambdaFactory
import app.sync.OrderQueueViewModel
import app.sync.OrderRequestWrap
import app.sync.SyncButton
import app.sync.enqueueOrderRequests
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen composables called as ScreenComposables.X from Java and Kotlin. Here: the queue of order
 * requests kept on the device until they are sent.
 */
object ScreenComposables {

    /** The order queue, newest first; with no view model given, the screen's own one is used. */
    @JvmStatic
    @Composable
    fun OrdersScreen(viewModel: OrderQueueViewModel?) {
        val model = viewModel ?: viewModel<OrderQueueViewModel>()
        // A request changed in place (its state) reads equal to the one shown, as a live Realm object of the same row;
        // so every list the flow sends is taken as new and the rows read their state again.
        val items by remember(model) { mutableStateOf(emptyList<OrderRequestWrap>(), neverEqualPolicy()) }.also { state ->
            LaunchedEffect(model) { model.orderRequests.collect { state.value = it } }
        }
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        val scope = rememberCoroutineScope()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { OrderLambdaFactory.StatusLambda.invoke(currentComposer, 0) },
                    navigationIcon = {
                        IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                            OrderLambdaFactory.ActionLambda.invoke(currentComposer, 0)
                        }
                    },
                    // "Sincronizar": the waiting requests go out again (OrderWorker)
                    actions = {
                        TextButton(onClick = { scope.launch { enqueueOrderRequests(model) } }) {
                            SyncButton.invoke(this, currentComposer, 0)
                        }
                    }
                )
            }
        ) { padding ->
            Box(Modifier.padding(padding)) {
                OrderList(items)
            }
        }
    }

    /** A lazy column under the name its callers give it (PriceListContentLambda's list of fixed costs). */
    @JvmStatic
    @Composable
    fun DropdownField(contentPadding: PaddingValues, content: LazyListScope.() -> Unit) =
        LazyColumn(contentPadding = contentPadding, content = content)

    @JvmStatic
    @Composable
    fun OrderList(items: List<OrderRequestWrap>) {
        LazyColumn {
            items(items) { item -> LazyOrderItems(this, item) }
        }
    }

    @JvmStatic
    @Composable
    fun LazyOrderItems(scope: LazyItemScope, item: OrderRequestWrap) {
        OrderRequestRow(scope, item)
    }

    /** One queued request: its date, its state and, when sending failed, the error. */
    @JvmStatic
    @Composable
    fun OrderRequestRow(scope: LazyItemScope, item: OrderRequestWrap) {
        val order = item.order
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(order.date))
            Text(order.status.name)
            if (order.errorMessage.isNotEmpty()) {
                Text(order.errorMessage)
            }
        }
        Divider()
    }

    /** Hands result to the parent fragment manager under key (the screen that listens for it). */
    /** The routes of a zone ("routes/{zoneId}"; app.dispatch.ComposableDispatchLambda restarts it). */
    @JvmStatic
    @Composable
    fun ZoneRouteScreen(
        callbacks: app.payment.AmortizationCallbacks,
        onBack: app.address.ui.SwitchAction,
        viewModel: route.ZoneRouteViewModel,
        routeAction: app.ui.callbacks.RouteActionLambda
    ) = routescreens.ZoneRouteScreen(callbacks, onBack, viewModel, routeAction)

    @JvmStatic
    fun setParentFragmentResult(fragment: Fragment, key: String, result: Bundle) {
        fragment.setFragmentResult(key, result)
    }

    /** Listens on the parent fragment manager for the result a child screen sets under key. */
    @JvmStatic
    fun setParentFragmentResultListener(fragment: Fragment, key: String, listener: (String, Bundle) -> Unit) {
        fragment.setFragmentResultListener(key, listener)
    }
}
