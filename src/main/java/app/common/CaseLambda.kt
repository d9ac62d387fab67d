/*
 * A single Function1 whose constructor integer picks one of many unrelated behaviours, with two
 * captured values that each branch casts to whatever it needs. Callers build an instance with a
 * fixed type and hand it out as a click handler, activity result handler, lazy list content,
 * navigation graph builder or observer callback; invoke then casts the incoming argument to match
 * that branch. Instances share no state. No branch checks its casts, so a mismatch between type,
 * captured values and argument fails with a ClassCastException or, where !! is used, a
 * NullPointerException. Every branch returns Unit except type 22, which returns false.
 */
package app.common


import coroutines.CoroutineLauncher

import androidx.compose.runtime.internal.composableLambdaInstance

import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow

import app.address.ui.SwitchAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import backnav.BackScreenContent
import com.dorsaren.makipos.app.customer.address.CustomerAddressActivity
import com.dorsaren.makipos.app.ui.adapter.`ProductCarAdapter$ViewHolder`
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.SaleReportResponse
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.Supplier
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import app.compose.dealforms.ComposeLambda
import app.compose.routes.ReportCalls
import app.purchase.ui.DocumentSummary
import customers.CustomerComposables
import dialogs.ListContentType
import app.actions2.ToggleHolder
import app.inventory.model.InventoryItemSubItems
import app.inventory.model.InventoryProductItem
import app.sales.filter.LabeledOption as OptionItem
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import lists.ListComposables
import lists.ListItemContent
import navigation.NavControllerAction
import app.navigation.PopBackStackAction as NavControllerReference
import app.orders.filter.OptionMapper
import app.employee.ui.PinLoginFlow
import app.util.resources.PermissionGateViewModel as PinLoginViewModel
import printing.PrintButtonBinder
import app.productsearch.ProductEmployeeParams
import app.productsearch.ProductFilterViewModel
import app.purchase.PurchaseState
import app.purchase.PurchaseViewModel
import app.purchase.ui.PurchasesSingletons
import app.purchase.ui.PurchaseDocumentItem
import app.payment.AmortizationCallbacks
import app.payment.QuotaItem
import references.ZoneMapReference
import app.result.Outcome
import app.result.Success as SuccessResource
import route.RouteSaleViewModel
import route.ZoneRouteViewModel
import app.ui.callbacks.FilterData
import app.ui.callbacks.RouteActionLambda
import routes.RouteNavigationReference
import routescreens.RouteScreenContent
import app.salesreport.SalesReportComposables
import app.delivery.sync.InventoryViewModel
import stockdialogs.ConfirmDeleteListener
import app.storage.PrefsStore
import app.inventory.edit.EditInventoryDialog
import app.tasks.FirebaseTokenTask
import app.onboarding.OnBoardingState
import app.conversion.OnBoardingConversionResult as UnitData
import app.conversion.ConversionResultFragment as UnitDetailFragment
import app.flow.PhotoPicker
import app.flow.SingleLiveEvent
import zones.RouteNavigation
import zones.ZoneArgumentBuilder
import zones.ZoneNavigation

/**
 * Shared single-argument callback; [type] selects which behaviour runs and
 * [first] and [second] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class CaseLambda(val type: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Shortcut for the PIN entry callback: builds type 6 with the employee state as first and the
     * view model as second, the order in which branch 6 reads them.
     */
    constructor(viewModel: PinLoginViewModel, employee: androidx.compose.runtime.MutableState<Any?>) : this(6, employee, viewModel)

    /**
     * Dispatches on type; types 19 and 20 have no branch of their own and, like any unlisted
     * value, run the else branch.
     */
    override fun invoke(o: Any?): Any? {
        when (type) {
            0 -> {
                // Fills a lazy list from the Outcome held in the first state; getOrNull()!! throws
                // if that outcome carries no data, so this expects the data to be loaded already.
                // The row count equals the list size, and SaleItemRenderer variant 0 renders each
                // row with the captured label.
                val scope = o as LazyListScope
                val data = ((first as androidx.compose.runtime.MutableState<Any?>).value as Outcome).getOrNull()!!
                val list = data as List<Any?>
                val size = list.size
                val contentType = ItemContentType(list, 0)
                val label = second as String
                val content = SaleItemRenderer(0, label, list)
                scope.items(size, null, contentType, ReportCalls.composable(composableLambdaInstance(-632812321, true, content), 4))
                return Unit
            }
            1 -> {
                // Only a true argument forwards the picker's photoUri to the captured callback,
                // and false does nothing; the forwarded uri may itself be null.
                if (o as Boolean) {
                    val uri: Uri? = (second as PhotoPicker).photoUri
                    (first as Function1<Any?, Any?>).invoke(uri)
                }
                return Unit
            }
            2 -> {
                val handler = first as Handler
                val task = second as FirebaseTokenTask
                // Removing before posting makes this a debounce: each call pushes the task 500 ms
                // further out, so a burst of calls 100 ms apart runs the task once, 500 ms after
                // the last call.
                handler.removeCallbacks(task)
                handler.postDelayed(task, 500L)
                return Unit
            }
            3 -> {
                // compareAndSet clears the pending flag and succeeds only for the call that found
                // it true, so each setting of the flag lets one value through to the observer;
                // later changes are dropped until the flag is set again.
                if ((first as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (second as Observer<Any?>).onChanged(o)
                }
                return Unit
            }
            4 -> {
                o
                // The argument is ignored; the option's label is what reaches the callback.
                val label = (second as OptionItem).label
                (first as Function1<Any?, Any?>).invoke(label)
                return Unit
            }
            5 -> {
                val list = o as List<Any?>
                (first as androidx.compose.runtime.MutableState<Any?>).value = false
                val viewModel = second as PurchaseViewModel
                val state = viewModel.uiState as MutableStateFlow<Any?>
                state.value = (
                    PurchaseState.copy(
                        state.value as PurchaseState, null, false, null, null, null, 0L, 0, 0, false, null, null, 0L,
                        list, 262143
                    )
                )
                Log.i("imagenes obtenidas", list.toString())
                return Unit
            }
            6 -> {
                val pin = o as String
                // An employee must already be selected, because employee!! throws when the state
                // holds null. The PIN check runs as PinLoginFlow launched in the view model's
                // scope, so it is cancelled when that view model is cleared.
                val employee = (first as androidx.compose.runtime.MutableState<Any?>).value as EmployeeRealm?
                val viewModel = second as PinLoginViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PinLoginFlow(viewModel, employee!!, pin), 3)
                return Unit
            }
            7 -> {
                val scope = o as LazyListScope
                // Emits the summary row first, then one row per sale category rendered by
                // SaleItemRenderer variant 2.
                scope.item(content = ReportCalls.composable(SalesReportComposables.summaryContent, 3))
                val categories = (first as SaleReportResponse).categories
                val size = categories.size
                val contentType = ItemContentType(categories, 6)
                val label = second as String
                val content = SaleItemRenderer(2, label, categories)
                scope.items(size, null, contentType, ReportCalls.composable(composableLambdaInstance(-632812321, true, content), 4))
                return Unit
            }
            8 -> {
                val count = o as Int
                val context = (first as PrintButtonBinder).context
                // Shows a printing toast, disables and dims the button, then schedules ViewTask on
                // it after 25 ms per unit of the count, capped at 2500 ms: a count of 40 waits
                // 1000 ms, while a count of 200 would need 5000 ms and is cut to 2500.
                Toast.makeText(context, "Imprimiendo...", Toast.LENGTH_LONG).show()
                val view = second as View
                view.isEnabled = false
                view.alpha = 0.5f
                view.postDelayed(ViewTask(view, 2), (count * 25L).coerceAtMost(2500L))
                return Unit
            }
            9 -> {
                // The Boolean argument is only cast, not read; the captured quota item, possibly
                // null, is passed on in every case.
                o as Boolean
                (first as Function1<Any?, Any?>).invoke(second as QuotaItem?)
                return Unit
            }
            10 -> {
                val text = o as String
                (first as androidx.compose.runtime.MutableState<Any?>).value = text
                (second as androidx.compose.runtime.MutableState<Any?>).value = ""
                return Unit
            }
            11 -> {
                val scope = o as LazyListScope
                // Same list fill as type 0, but the list is read straight from a Success result
                // and SaleItemRenderer variant 3 renders the rows.
                val items = (first as SuccessResource).data as List<Any?>
                val size = items.size
                val contentType = ItemContentType(items, 14)
                val label = second as String
                val content = SaleItemRenderer(3, label, items)
                scope.items(size, null, contentType, ReportCalls.composable(composableLambdaInstance(-632812321, true, content), 4))
                return Unit
            }
            12 -> {
                val pair = o as Pair<*, *>
                // Expects a pair of Dates as start and end; both are formatted with the captured
                // SimpleDateFormat and written into the paging parameters and the filter data.
                val format: DateFormat = second as SimpleDateFormat
                val viewModel = first as ProductFilterViewModel
                val pagingParams = viewModel.pagingParams as MutableStateFlow<Any?>
                val params = pagingParams.value as ProductEmployeeParams
                val start = pair.first
                // Each field goes in through its own assignment, so collectors of these flows can
                // see a state where the start is new but the end is still old. The paging
                // parameters get start then end, and the filter data follows the same order.
                pagingParams.value = (
                    ProductEmployeeParams.copy(params, 0, format.format(start as Date), null, null, null, null, null, 507)
                )
                val params1 = pagingParams.value as ProductEmployeeParams
                val end = pair.second
                pagingParams.value = (
                    ProductEmployeeParams.copy(params1, 0, null, format.format(end as Date), null, null, null, null, 503)
                )
                val filterData = viewModel.filterData as MutableStateFlow<Any?>
                val filter = filterData.value as FilterData
                filterData.value = (FilterData.copy(filter, null, null, null, null, format.format(start), null, 767))
                val filter1 = filterData.value as FilterData
                filterData.value = (FilterData.copy(filter1, null, null, null, null, null, format.format(end), 511))
                return Unit
            }
            13 -> {
                val scope = o as LazyListScope
                val function = second as (String) -> Unit
                val document = first as PurchaseDocument
                // Builds the detail screen in display order: document header, products header, one
                // row per detail line shown with the document's currency symbol, and a closing
                // summary; reordering these calls reorders the screen.
                val header = PurchaseDocumentItem(document, function)
                scope.item(content = ReportCalls.composable(composableLambdaInstance(2072233205, true, header), 3))
                val details = document.details
                val currencySymbol = document.currencySymbol
                Log.i("purDetailScreen", "purchaseDetailProducts: $details")
                scope.item(content = ReportCalls.composable(PurchasesSingletons.PRODUCTS_HEADER_CONTENT, 3))
                val size = details.size
                val contentType = ItemContentType(details, 17)
                val content = SaleItemRenderer(4, currencySymbol, details)
                scope.items(size, null, contentType, ReportCalls.composable(composableLambdaInstance(-632812321, true, content), 4))
                val summary = DocumentSummary(document, 10)
                scope.item(content = ReportCalls.composable(composableLambdaInstance(258152364, true, summary), 3))
                return Unit
            }
            14 -> {
                val subItems = o as InventoryItemSubItems
                val parent = second as InventoryProductItem
                // Hands the edited sub-items and their parent back in one bundle under the
                // EDIT_QUANTITIES result key, and does so before dismissing the sheet.
                val bundle = androidx.core.os.bundleOf(Pair("PARENT", parent), Pair("SUB_ITEMS", subItems))
                val sheet = first as EditInventoryDialog
                sheet.setFragmentResult("EDIT_QUANTITIES", bundle)
                sheet.dismiss()
                return Unit
            }
            15 -> {
                val scope = o as LazyListScope
                val supplier = first as Supplier?
                if (supplier != null) {
                    val header = SupplierHeader(supplier)
                    scope.item(content = ReportCalls.composable(composableLambdaInstance(-334753674, true, header), 3))
                }
                val entries = second as androidx.paging.compose.LazyPagingItems<*>?
                if (entries != null) {
                    // Entry times are shown as HH:mm in the device's default time zone;
                    // ComposeLambda variant 3 renders each paged entry with this format.
                    val format: DateFormat = SimpleDateFormat("HH:mm")
                    format.timeZone = TimeZone.getDefault()
                    val count = entries.itemCount
                    val content = ComposeLambda(3, entries, format)
                    scope.items(count) { content(this, it) }
                }
                return Unit
            }
            16 -> {
                val productId = o as String
                val context = first as Context
                val builder = MaterialAlertDialogBuilder(context)
                builder.setMessage("\u00bfDesea borrar este producto?")
                val viewModel = second as InventoryViewModel
                // Only the Si button has a listener, which gets the view model and the product id;
                // the No button has no listener and just closes the dialog.
                builder.setPositiveButton("Si", ConfirmDeleteListener(4, viewModel, productId))
                builder.setNegativeButton("No", null)
                builder.show()
                return Unit
            }
            17 -> {
                val comment = o as String?
                val activity = (first as `ProductCarAdapter$ViewHolder`).adapter.cartActivity
                (second as Product).setComment(comment)
                activity.session.getProductsArchive().put(activity.flowType, activity.collectCartProducts())
                PrefsStore.saveUserSession(activity.session)
                return Unit
            }
            18 -> {
                val scope = o as LazyListScope
                scope.stickyHeader(content = ListComposables.header as @Composable LazyItemScope.() -> Unit)
                val keyMapper = OptionMapper(14)
                val list = first as List<Any?>
                val size = list.size
                // Row keys come from OptionMapper 14; the !! throws if it yields null, and Compose
                // rejects duplicate keys, so each item must map to a distinct non-null key.
                val key = { index: Int -> keyMapper(list[index])!! }
                val contentType = ItemContentType(list, 23)
                val function = second as Function2<Any?, Any?, Any?>
                val content = ListItemContent(0, function, list)
                scope.items(size, key, contentType) { content(this, it) }
                return Unit
            }
            21 -> {
                // Registers six destinations on the graph, each with a route pattern whose
                // placeholders match its argument list: zones, routes/{zoneId}, a route history
                // with routeHistoryId, a zone-level route history, a zone map and a customer map
                // keyed by routeId.
                val builder = o as NavGraphBuilder
                val navController = first as NavHostController
                val zonesAction = RouteActionLambda(navController, 1)
                // Callable reference to ZoneNavigation.navigateToZoneMap bound to this
                // navController, given to the zones screen together with the action lambda.
                val zoneMapReference = ZoneMapReference(
                    1, navController, ZoneNavigation::class.java, "navigateToZoneMap",
                    "navigateToZoneMap(Landroidx/navigation/NavController;ILandroidx/navigation/NavOptions;)V",
                    1, 1
                )
                val zonesContent = ComposeLambda(7, zonesAction, zoneMapReference)
                builder.composable("zones") { zonesContent(this, it) }
                val activity = second as Activity
                val activityAction = SwitchAction(3, navController, activity)
                val callbacks = AmortizationCallbacks(navController, 3)
                val routeAction = RouteActionLambda(navController, 2)
                val routesArguments = listOf(navArgument("zoneId", ZoneArgumentBuilder(1)))
                val routesContent = RouteScreenContent(callbacks, activityAction, routeAction, 6)
                builder.composable("routes/{zoneId}", routesArguments) { routesContent(this, it) }
                // Back action for the history screen, a reference to navController.popBackStack;
                // each of the screens below gets its own instance of the same reference.
                val historyBack = NavControllerReference(
                    0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 14
                )
                // Reference to navigateToRouteCustomerMap bound to the same controller, which lets
                // the history screen open the customer map.
                val customerMapReference = RouteNavigationReference(
                    1, navController, RouteNavigation::class.java, "navigateToRouteCustomerMap",
                    "navigateToRouteCustomerMap(Landroidx/navigation/NavController;I)V", 1, 26
                )
                val historyArguments = listOf(
                    *arrayOf<NamedNavArgument>(
                        navArgument("routeId", OptionMapper(26) as (NavArgumentBuilder) -> Unit),
                        navArgument("routeHistoryId", OptionMapper(27) as (NavArgumentBuilder) -> Unit), navArgument("zoneId", OptionMapper(28) as (NavArgumentBuilder) -> Unit)
                    )
                )
                val historyContent = ComposeLambda(5, historyBack, customerMapReference)
                builder.composable("routes/{zoneId}/{routeId}/history/{routeHistoryId}", historyArguments) { historyContent(this, it) }
                val routeHistoryBack = NavControllerReference(
                    0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 15
                )
                val routeHistoryAction = RouteActionLambda(navController, 3)
                val routeHistoryArguments = listOf(
                    *arrayOf<NamedNavArgument>(
                        navArgument("routeId", OptionMapper(29) as (NavArgumentBuilder) -> Unit),
                        navArgument("zoneId", ZoneArgumentBuilder(0))
                    )
                )
                val routeHistoryContent = ComposeLambda(6, routeHistoryAction, routeHistoryBack)
                builder.composable("routes/{zoneId}/history/{routeId}", routeHistoryArguments) { routeHistoryContent(this, it) }
                val mapBack = NavControllerReference(
                    0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 12
                )
                // The map screen needs only a back action; its zoneId argument is declared through
                // ZoneArgumentBuilder variant 2.
                val mapArguments = listOf(navArgument("zoneId", ZoneArgumentBuilder(2)))
                val mapContent = BackScreenContent(mapBack, 10)
                builder.composable("routes/{zoneId}/map", mapArguments) { mapContent(this, it) }
                val customerMapBack = NavControllerReference(
                    0, navController, NavHostController::class.java, "popBackStack", "popBackStack()Z", 8, 13
                )
                val primaryAction = NavControllerAction(navController, 1)
                val secondaryAction = NavControllerAction(navController, 2)
                val customerMapArguments = listOf(navArgument("routeId", OptionMapper(25) as (NavArgumentBuilder) -> Unit))
                val customerMapContent = RouteScreenContent(customerMapBack, primaryAction, secondaryAction, 5)
                // This route has routeId as its first placeholder, while every other routes
                // pattern here starts with zoneId.
                builder.composable("routes/{routeId}/customer-map", customerMapArguments) { customerMapContent(this, it) }
                return Unit
            }
            22 -> {
                o
                (first as Function1<Any?, Any?>).invoke(second as CustomerEntity?)
                // The argument is ignored and the captured customer, possibly null, is passed on;
                // this is the only branch that returns false instead of Unit.
                return false
            }
            23 -> {
                val result = o as ActivityResult
                val data = result.data
                if (data != null) {
                    val intExtra = data.getIntExtra("CUSTOMER_ADDRESS_ID", 0)
                    // Zero means no address was selected.
                    val addressId: Int? = if (intExtra != 0) intExtra else null
                    // Only a result with data and a non-zero id stores the id and shows the
                    // toggle; any other result leaves both untouched.
                    if (addressId != null) {
                        (first as androidx.compose.runtime.MutableState<Any?>).value = addressId
                        (second as ToggleHolder).setVisible(true)
                        return Unit
                    }
                }
                return Unit
            }
            24 -> {
                val result = o as ActivityResult
                val data = result.data
                val serializableExtra: Serializable? = data?.getSerializableExtra("CUSTOMER")
                // Does nothing unless the result carries a CustomerEntity under CUSTOMER, which
                // also covers a result with no data. Otherwise it opens the address screen for
                // that customer's id, in selection mode, through the captured launcher.
                if (serializableExtra !is CustomerEntity) {
                    return Unit
                }
                val context = first as Context
                val intent = Intent(context, CustomerAddressActivity::class.java)
                val customerId = serializableExtra.id
                intent.putExtras(androidx.core.os.bundleOf(Pair("CUSTOMER_ID", customerId), Pair("SELECT_ADDRESS", true)))
                (second as ActivityResultLauncher<Intent>).launch(intent)
                return Unit
            }
            25 -> {
                val comment = o as String
                (first as ToggleHolder).setVisible(false)
                (second as Function1<Any?, Any?>).invoke(comment)
                return Unit
            }
            26 -> {
                val history = o as RouteHistoryEntity
                val zoneId = (second as RouteSaleViewModel).zoneId
                (first as RouteActionLambda).invoke(zoneId, history)
                return Unit
            }
            27 -> {
                val routeId = o as Int
                val zoneId = (second as ZoneRouteViewModel).id
                (first as AmortizationCallbacks).invoke(zoneId, routeId, false)
                return Unit
            }
            28 -> {
                val scope = o as LazyListScope
                val state = first as androidx.compose.runtime.MutableState<Any?>
                val data = (state.value as Outcome).getOrNull()!!
                // A non-empty list renders one row per item through ListItemContent variant 1 with
                // the captured context, and an empty list shows a single empty-state item. Both
                // reads use getOrNull()!!, so an outcome with no data throws instead of showing
                // the empty state.
                if (!(data as Collection<*>).isEmpty()) {
                    val current = (state.value as Outcome).getOrNull()!!
                    val list = current as List<Any?>
                    val size = list.size
                    val contentType = ListContentType(list, 1)
                    val context = second as Context
                    val content = ListItemContent(1, context, list)
                    scope.items(size, null, contentType) { content(this, it) }
                } else {
                    scope.item(content = CustomerComposables.emptyState as @Composable LazyItemScope.() -> Unit)
                }
                return Unit
            }
            else -> {
                // The argument may be null and goes into the bundle under DATA as it is; the base
                // unit name comes from the captured state, and unit!! throws when that state has
                // no unit.
                val unitData = o as UnitData?
                val context = first as Context
                // Nothing happens unless the context is an AppCompatActivity.
                if (context is AppCompatActivity) {
                    val transaction = context.supportFragmentManager.beginTransaction()
                    // The first pair of animations runs when the fragment is added; the pop pair
                    // runs when that back stack entry is popped.
                    transaction.setCustomAnimations(com.dorsaren.makipos.R.anim.enter_from_right, com.dorsaren.makipos.R.anim.exit_to_left, com.dorsaren.makipos.R.anim.pop_enter_from_left, com.dorsaren.makipos.R.anim.pop_exit_to_right)
                    transaction.addToBackStack("")
                    val baseUnit = (second as OnBoardingState).unit!!
                    val unitBase = baseUnit.name
                    // Uses add rather than replace, so the current fragment stays in the container
                    // beneath the new one, which is tagged fragment2.
                    transaction.add(
                        2131362176, UnitDetailFragment::class.java,
                        androidx.core.os.bundleOf(Pair("UNIT_BASE_NAME", unitBase), Pair("DATA", unitData)), "fragment2"
                    )
                    transaction.commit()
                }
                return Unit
            }
        }
    }
}
