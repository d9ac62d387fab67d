/*
 * A single Function1 runs one of many unrelated callbacks, picked by the integer case index, using
 * up to three captured values that each case casts to the type it needs. The cases format a
 * receipt line for an order detail, fill lazy lists and navigation graphs with composable content,
 * copy form input into Compose state, start activities with route extras, run a check-in at the
 * current location, return onboarding selections, recalculate payment quotas and apply price
 * changes to a cart item. The args carry no static types, so a value of the wrong type for the
 * chosen index fails with ClassCastException when the callback is invoked, not when it is built.
 * Case 15 builds a case 14 instance at run time, and any index without its own branch falls into
 * the else branch.
 */
package app.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.address.LocationHelper
import app.callbacks.DialogClickListener
import app.compose.dealforms.ComposeLambda
import app.customer.CustomerDialogListener
import app.extensions.navigatetoProductxEmployeeDetail
import app.extensions.updateCartPrice
import app.inventory.model.InventoryConversion
import app.common.ItemContentType
import app.nav.NavControllerLambda
import app.navgraph.NavGraphLambda
import app.onboarding2.ItemSelectorViewModel
import app.onboarding2.OnBoardingCategoryState
import app.onboarding2.OnBoardingListItem
import app.pricing4.ChangePriceList
import app.pricing4.PricingParcelable
import app.pricing4.UpdatePrice
import app.productxemployee.ProductxEmployeeListContent
import app.repository.CartType
import app.returns.ReturnNavContent
import app.returns.ReturnViewModel
import route.CheckInLambda
import route.RouteDetailState
import route.RouteHistoryViewModel
import route.ZoneRouteViewModel
import app.compose.routes.NavRouteLambda
import app.compose.routes.ReportCalls
import app.compose.routes.AppUtils.Companion.employeesSection
import app.routes.navigateToEmployeeList
import app.sales3.CheckoutViewModel
import app.sales5.ProductCartShop
import app.sales5.CartViewModel as SalesCartViewModel
import app.sales5.SavePriceLambda
import app.screens.PopBackContent
import app.screens.ReceiptLineLambda
import ui.async.ResultState
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentInterval
import app.ui.payment2.PaymentQuota
import app.common.ItemContentType as ListContentType
import app.zone.LocationSurveyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity
import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity
import com.dorsaren.makipos.app.ui.activity.CustomerActivity
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.OrderDetailEntity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.entity.PaymentTypeEntity
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Callback whose behaviour is chosen by [caseIndex]; the args hold the values captured by each case. */
class UiLambdaDispatcher(
    val args0: Any?, val args1: Any?, val args2: Any?, val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Takes the case index first and the last two values in swapped order, with the third typed as
     * String. Case 15 calls it as (14, view model, state, input), so in case 14 args1 is the
     * comment text and args2 is the selection state.
     */
    constructor(caseIndex: Int, args0: Any?, args2: Any?, args1: String?) : this(args0, args1, args2, caseIndex)

    /**
     * Returns the receipt line String for case 0 and Unit for every other case.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val p1 = p1 as OrderDetailEntity
                // A fractional quantity is shown with one decimal and a whole one as an integer,
                // e.g. 2.5 gives "2.5" and 3.0 gives 3. A negative fraction such as -2.5 has a
                // remainder of -0.5, so it also takes the decimal branch and prints "-2.5". "%.1f" formats
                // with the default locale, so the decimal separator can be a comma.
                val cantidad: Any = if (p1.quantity % 1 > 0 || p1.quantity % 1 < 0) {
                    "%.1f".format(p1.quantity)
                } else {
                    p1.quantity.toInt()
                }
                // The attribute text may hold several lines; each is mapped by
                // ReceiptLineLambda(2) and the result ends with a newline so the unit and price
                // line starts on its own row. Null or empty attributes add nothing.
                var atributo = p1.attributeFormat

                atributo = if (atributo != null && !atributo.isEmpty()) {
                    atributo.split("\n").joinToString("\n", transform = ReceiptLineLambda(2)) + "\n"
                } else {
                    ""
                }
                // args0 must be the order that owns this detail; the warehouse line is added only
                // when the detail comes from a different warehouse than the order.
                val buscarAlmacen = if ((args0 as OrderEntity).warehouseId != p1.warehouseId) {
                    "[L]*Alm: " + p1.warehouseName + "\n"
                } else {
                    ""
                }

                // For these three code types the first alternate code is shown instead of the
                // product code. With no alternate codes, the product code is shown.
                val codeType = args1 as String?
                val codigoProducto =
                    if (arrayOf("PRODUCT_CODE", "PRODUCT_BAR_CODE", "PRODUCT_ALTERNATIVE_CODE").contains(codeType)) {
                        "(" + (p1.alternateCode?.firstOrNull() ?: p1.productCode) + ")"
                    } else {
                        "(" + p1.productCode + ")"
                    }

                // args2 is a counter shared by every call that formats the same order; the
                // post-increment reads the current number and then advances it. For example, an
                // element of 1 prints "1." and leaves 2 for the next line. The unit code is cut to
                // its first three characters.
                val index = (args2 as Ref.IntRef).element++
                return "[L]<b>$index.$codigoProducto${p1.productName}</b>\n$buscarAlmacen$atributo[L]" +
                    "${p1.unitCode.take(3)} [C]$cantidad [R]${p1.salePrice.formatTwoDecimals()}" +
                    " [R]${p1.total.formatTwoDecimals()}"
            }

            // Case 1 builds the list body. The rows need a non-empty state list and the launcher;
            // the trailing item is added even when the list is empty.
            1 -> {
                val p1 = p1 as LazyListScope
                val list = args0 as SnapshotStateList<*>
                if (!list.isEmpty()) {
                    val launcher = args1 as ActivityResultLauncher<*>
                    // A null key makes the lazy list key each row by its position.
                    p1.items(
                        list.size, null, ItemContentType(list, 1),
                        composableLambdaInstance(-632812321, true, ListItemLambda(list, launcher, list, 0)) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                // The trailing item renders ComposeSlotLambda with the MutableState in args2.
                p1.item(
                    content = composableLambdaInstance(
                        -76496315, true, ComposeSlotLambda(0, args2 as MutableState<Any?>)
                    ) as @Composable LazyItemScope.() -> Unit
                )
            }

            2 -> {
                val p1 = p1 as LazyListScope
                // The result state must already hold data: the non-null assertion throws when data
                // is null.
                val list = ((args0 as MutableState<*>).value as ResultState<*>).data!! as List<*>
                p1.items(
                    list.size, null, ItemContentType(list, 5),
                    composableLambdaInstance(
                        -632812321, true,
                        ListItemLambda(list, args1 as String?, args2 as AppCompatActivity?, 1)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            // Kinds 3, 6, 7, 8 and 20, which nothing builds, were moved to UnbuiltKindsUiLambdaDispatcher.

            4 -> {
                // Choosing a payment type stores it and clears both text states, so values typed
                // for the previous type are not kept.
                val p1 = p1 as PaymentTypeEntity
                (args0 as MutableState<PaymentTypeEntity>).value = p1
                (args1 as MutableState<String>).value = ""
                (args2 as MutableState<String>).value = ""
            }

            5 -> {
                val p1 = p1 as NavGraphBuilder
                val navigation = args0 as NavHostController
                val onOpenDrawer = args1 as () -> Unit
                val openSearchProduct = args2 as () -> Unit
                // The list screen receives the detail and employee-list navigations as bound
                // references on the NavHostController, along with the drawer and product-search
                // callbacks.
                val listContent = ProductxEmployeeListContent(
                    navigation::navigatetoProductxEmployeeDetail,
                    onOpenDrawer,
                    navigation::navigateToEmployeeList,
                    openSearchProduct,
                    1
                )
                // Registers the product list route, then the employees section, then a details
                // route that takes a params argument. These route strings must match those used
                // when navigating.
                p1.composable(
                    "productxEmployeeList",
                    content = ReportCalls.composable(composableLambdaInstance(1589901896, true, listContent), 4)
                )
                employeesSection(p1, NavGraphLambda(2), NavGraphLambda(3), NavControllerLambda(navigation, 0))
                // The details screen's back action pops the NavHostController's back stack.
                val popBackStack: () -> Unit = navigation::popBackStack
                p1.composable(
                    "details?params={params}",
                    listOf(navArgument("params", NavGraphLambda(10))),
                    content = ReportCalls.composable(composableLambdaInstance(-1748683942, true, PopBackContent(popBackStack, 6)), 4)
                )
            }

            // Registers the three return screens on one graph, sharing the ReturnViewModel and
            // NavHostController; navigateBack is given to the first and the last screen.
            9 -> {
                val p1 = p1 as NavGraphBuilder
                val navigateBack = args0 as () -> Unit
                val returnViewModel = args1 as ReturnViewModel
                val navigation = args2 as NavHostController

                p1.composable(
                    "returnProducts",
                    content = ReportCalls.composable(composableLambdaInstance(
                        -630889762, true, NavRouteLambda(navigateBack, returnViewModel, navigation, 4)
                    ), 4)
                )
                // This route calls ComposeLambda directly instead of wrapping it in
                // composableLambdaInstance like the other two.
                p1.composable(
                    "confirmReturn",
                    content = { ComposeLambda(2, navigation, returnViewModel)(this, it) }
                )
                p1.composable(
                    "successReturn",
                    content = ReportCalls.composable(composableLambdaInstance(-586860458, true, ReturnNavContent(0, navigateBack)), 4)
                )
            }

            // Case 10 handles a quantity text edit.
            10 -> {
                val p1 = p1 as String
                // When the text parses as a decimal, the conversion gets the new quantity as a
                // Float and is handed to args1. For example, "2.5" yields withQuantity(2.5f),
                // while "abc" skips this step.
                val number = p1.asDecimalOrNull()
                if (number != null) {
                    // The raw text is always passed to args0 afterwards, so an unparseable entry
                    // is still forwarded.
                    val conversion = (args2 as InventoryConversion).withQuantity(number.toFloat())
                    (args1 as (InventoryConversion) -> Unit)(conversion)
                }
                (args0 as (String) -> Unit)(p1)
            }

            11 -> {
                val p1 = p1 as CustomerEntity
                // args0 must be a Context that can host a dialog. The customer's name is the
                // title.
                MaterialAlertDialogBuilder(args0 as Context).apply {
                    setTitle(p1.fullName)
                    // Shows no message when the customer has no address list or the list is empty;
                    // only the first address is shown.
                    setMessage(p1.customerAddress?.firstOrNull()?.addressLine1)
                    // The cancel button has no listener, so it only closes the dialog.
                    setNegativeButton("Cancelar", null)
                    // The create-order and check-in buttons each pass the customer to their own
                    // callback, args1 and args2, through CustomerDialogListener.
                    setPositiveButton(
                        "Crear Pedido",
                        CustomerDialogListener(8, args1 as (CustomerEntity) -> Unit, p1)
                    )
                    setNeutralButton(
                        "CheckIn",
                        CustomerDialogListener(9, args2 as (CustomerEntity) -> Unit, p1)
                    )
                }.show()
            }

            // The Location is only cast here and never read. The route must already be started:
            // routeStart is asserted non-null.
            12 -> {
                p1 as Location
                val context = args0 as Context
                val intent = Intent(context, EditOrderActivity::class.java)
                val routeStart = ((args1 as MutableState<*>).value as RouteDetailState).routeStart!!
                // Opens the order editor as an order cart tied to the started route's id; the
                // launcher in args2 receives its result.
                intent.putExtras(bundleOf("CART_TYPE" to CartType.ORDER, "ROUTE_ID" to routeStart.routeId))
                (args2 as ActivityResultLauncher<Intent>).launch(intent)
            }

            13 -> {
                p1 as Location
                val context = args0 as Context
                val intent = Intent(context, CustomerActivity::class.java)
                // Opens the customer screen with the route id from the RouteHistoryViewModel.
                intent.putExtras(bundleOf("ROUTE_ID" to (args1 as RouteHistoryViewModel).routeId))
                (args2 as ActivityResultLauncher<Intent>).launch(intent)
            }

            // The selection state must hold a non-null number; it becomes the Int id used for the
            // check-in.
            14 -> {
                val p1 = p1 as LatLng?
                val selectedId = ((args2 as MutableState<*>).value!! as Number).toInt()
                // A missing position becomes (0.0, 0.0), so the check-in runs even without a
                // location fix.
                val position = p1 ?: LatLng(0.0, 0.0)
                val viewModel = args0 as RouteHistoryViewModel
                val comment = args1 as String
                // Launching in viewModelScope ties the check-in coroutine to the view model's
                // lifetime.
                viewModel.viewModelScope.launch(block = CheckInLambda(viewModel, position, comment, selectedId))
            }

            // The entered comment becomes the case 14 callback's comment. When no LocationHelper
            // is present, no location is requested and no check-in starts.
            15 -> {
                val p1 = p1 as String
                (args0 as LocationHelper?)?.getLocation(
                    UiLambdaDispatcher(14, args1 as RouteHistoryViewModel?, args2 as MutableState<*>?, p1) as (LatLng?) -> Unit
                )
            }

            16 -> {
                val p1 = p1 as Int
                val loading = args0 as MutableState<Boolean>
                // The loading flag is set before the location request, and it is set even when the
                // helper is null and no request is made.
                loading.value = true
                (args1 as LocationHelper?)?.getLocation(
                    LocationSurveyCallback(loading, args2 as ZoneRouteViewModel?, p1)
                )
            }

            // Same row building as case 2, using content type 0 and two optional callbacks passed
            // to each row.
            17 -> {
                val p1 = p1 as LazyListScope
                val list = args0 as List<*>
                p1.items(
                    list.size, null, ListContentType(list, 0),
                    composableLambdaInstance(
                        -632812321, true,
                        ListItemLambda(list, args1 as Function1<*, *>?, args2 as Function1<*, *>?, 2)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            // Focus is cleared and the keyboard hidden (when a controller exists) before the text
            // is passed on, so the keyboard is already closed when the callback runs.
            18 -> {
                val p1 = p1 as String
                (args0 as FocusManager).clearFocus()
                (args1 as SoftwareKeyboardController?)?.hide()
                (args2 as (String) -> Unit)(p1)
            }

            // Single selection: the chosen item is wrapped in a one-item list so that receivers
            // read "items" the same way as in case 21, together with the view model's current
            // type. Nothing happens without an activity.
            19 -> {
                val p1 = p1 as OnBoardingListItem
                val baseActivity = args0 as AppCompatActivity?
                if (baseActivity != null) {
                    val viewModel = args2 as ItemSelectorViewModel
                    // The onboarding category activity returns the selection as its activity
                    // result and finishes. Any other host posts a fragment result under the key in
                    // args1 and pops its fragment back stack.
                    if (baseActivity is OnBoardingCategoryActivity) {
                        baseActivity.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtras(bundleOf("items" to listOf(p1), "type" to viewModel.state.value.type))
                        )
                        baseActivity.finish()
                    } else {
                        baseActivity.supportFragmentManager.setFragmentResult(
                            args1 as String,
                            bundleOf("items" to listOf(p1), "type" to viewModel.state.value.type)
                        )
                        baseActivity.supportFragmentManager.popBackStack()
                    }
                }
            }

            21 -> {
                val p1 = p1 as List<*>
                val state = args2 as MutableState<OnBoardingCategoryState>
                // In multiple mode, the first item drives navigation: if it is not a leaf, args0
                // receives its code and name to go one level deeper. The list must be non-empty
                // here; when multiple mode is off, first() is not called.
                if (state.value.isMultiple && !(p1.first() as OnBoardingListItem).isLast) {
                    val item = p1.first() as OnBoardingListItem
                    (args0 as (String?, String?) -> Unit)(item.code, item.name)
                } else {
                    val baseActivity = args1 as AppCompatActivity?
                    if (baseActivity != null) {
                        if (baseActivity is OnBoardingCategoryActivity) {
                            baseActivity.setResult(
                                Activity.RESULT_OK,
                                Intent().putExtras(bundleOf("items" to p1.toList(), "type" to state.value.type))
                            )
                            baseActivity.finish()
                        } else {
                            val fragmentManager = baseActivity.supportFragmentManager
                            // Unlike case 19, the fragment result key comes from the state's
                            // resultCode rather than from a captured argument.
                            val resultKey = state.value.resultCode
                            fragmentManager.setFragmentResult(
                                resultKey,
                                bundleOf("items" to p1.toList(), "type" to state.value.type)
                            )
                            baseActivity.supportFragmentManager.popBackStack()
                        }
                    }
                }
            }

            22 -> {
                val p1 = p1 as String
                // The state keeps the text only if it parses as a Double, so "12.5" is stored and
                // "abc" clears it to "". The raw text still goes to args0 together with the quota.
                val parsed = if (p1.toDoubleOrNull() != null) p1 else ""
                (args2 as MutableState<String>).value = parsed
                (args0 as (PaymentQuota?, String) -> Unit)(args1 as PaymentQuota?, p1)
            }

            23 -> {
                val p1 = p1 as Int
                val credit = args2 as MutableState<PaymentCredit>
                val viewModel = args1 as CheckoutViewModel
                // A confirmation is shown only when the interval is manual and at least one quota
                // was edited by hand; otherwise the quotas are recalculated at once with the given
                // Int.
                if (credit.value.interval == PaymentInterval.MANUAL &&
                    credit.value.quotas.any { it.edited }
                ) {
                    MaterialAlertDialogBuilder(args0 as AppCompatActivity).apply {
                        setMessage("Se volvera a recalcular las cuotas, se perderan los cambios hechos. ¿Desea continuar?")
                        // Only "Si" recalculates; "No" closes the dialog and keeps the edited
                        // quotas.
                        setPositiveButton("Si") { _, _ -> viewModel.recalcularLetras(p1) }
                        setNegativeButton("No", null)
                    }.show()
                } else {
                    viewModel.recalcularLetras(p1)
                }
            }

            24 -> {
                val callback = p1 as PricingParcelable
                val cart = args0 as ProductCartShop
                val viewModel = args1 as SalesCartViewModel
                // A price list change sets the new list id and resets the price to 0 on the
                // product before copying the cart item, so the copy carries these changes and is
                // marked not edited. It is then normalized for the current cart type, which must
                // be non-null.
                if (callback is ChangePriceList) {
                    cart.product.selectedPriceListId = callback.priceListId
                    cart.product.price = 0f
                    val cartItems = viewModel.cartItems
                    val updated = cart.copy(priceEdited = false)
                    cartItems.value = viewModel.cartHelper.multipleNormalize(updated, false, viewModel.cartType2.value!!)
                } else if (callback is UpdatePrice) {
                    // A price that must be saved on the server is handled inside a coroutine by
                    // SavePriceLambda, and the cart is not touched here.
                    if (callback.updatePriceInServer) {
                        viewModel.viewModelScope.launch { SavePriceLambda(viewModel, cart, callback.newPrice)() }
                    } else {
                        // A local price change applies the new price with the company in args2 and
                        // the user session, then marks the item as edited before normalizing it
                        // into the cart list.
                        val session = viewModel.getUserSession()
                        updateCartPrice(cart, callback.newPrice, args2 as CompanyEntity?, session, false)
                        val updated = cart.copy(priceEdited = true)
                        val items = viewModel.cartHelper.multipleNormalize(updated, false, viewModel.cartType2.value!!)
                        viewModel.cartItems.value = items
                    }
                } else {
                    // Only ChangePriceList and UpdatePrice are handled; any other
                    // PricingParcelable subtype throws.
                    throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Any index without its own branch ends here: the text goes into the field's state
                // and is stored in the map under the captured entry's key, so both hold the same
                // value.
                val p1 = p1 as String
                (args0 as MutableState<String>).value = p1
                val key = (args2 as Map.Entry<*, *>).key
                (args1 as SnapshotStateMap<Any?, String>)[key] = p1
            }
        }
        // Every case except 0, which returns its line early, ends here.
        return Unit
    }
}
