/*
 * Implements one composable function type whose body is picked by an integer case, so a single
 * class serves both as item content for lazy lists of orders, expenses and products and as
 * destination content for several navigation screens. Each instance holds two captured values
 * whose types depend on the case, and invoke casts them, with the index argument, back to those
 * types before calling the row or screen composable. List cases read their item at the given
 * position, while route cases build their view model from the given back stack entry.
 */
package app.compose.dealforms

import app.address.ui.SwitchAction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import app.util2.AppHelpers
import app.employee.EmployeeViewModel
import app.expense2.Separator as DateSeparator
import app.expense2.Document as DocumentItem
import app.expense2.ListItem
import fingerprints.EmployeeFingerprintsScreen
import app.flow.TextFormatUtils
import java.text.SimpleDateFormat
import orders.OrderPickingItem
import androidx.paging.compose.LazyPagingItems
import app.product.ui.MultiCaseCallback
import screens.SelectableCategoryItem
import app.model.SuccessState
import app.navigation.PopBackStackAction
import app.callbacks.DispatchFunction as ScreenEvents
import androidx.compose.runtime.currentComposer
import android.util.Log
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.returns.ConfirmReturnAction
import app.returns.ReturnViewModel
import returnscreen.ReturnScreen
import app.actions2.RouteDetailScreen
import app.ui.callbacks.DispatchFunction
import app.ui.callbacks.RouteActionLambda
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import routes.RouteNavigationReference
import routescreens.RouteSaleScreen
import routescreens.ZonesScreen

/**
 * Composable lambda holding two captured values, shared by list items and navigation destinations.
 * [caseIndex] selects which body runs.
 */
class ComposeLambda(
    val caseIndex: Int,
    val firstCapture: Any,
    val secondCapture: Any
) : @Composable (Any, Any) -> Unit {

    /**
     * The scope argument is never read. What index holds depends on the case: a list position for
     * 0, 3 and 8, a NavBackStackEntry for 5, 6 and 7, and it is ignored elsewhere. A capture or index
     * of the wrong type throws ClassCastException during composition.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, index: Any) {
        // Only 0, 2, 3 and 5 to 9 have their own branch; 1, 4 and every other value, negatives
        // included, reach the else branch, which treats the captures as a callback and an Int
        // listener for the fingerprints screen.
        when (caseIndex) {
            0 -> {
                // The cast to List is unchecked, so a list of another element type fails only when
                // the element is read below, not here.
                val orderState = firstCapture as SuccessState
                val orderList = orderState.value as List<AltaZaEntity>
                val itemIndexInt = index as Int
                // The index must lie in 0 until the list size, otherwise this throws
                // IndexOutOfBoundsException.
                val order = orderList[itemIndexInt]
                OrderPickingItem(
                    order = order,
                    onOrderSelection = secondCapture as (AltaZaEntity) -> Unit
                )
            }
            2 -> {
                val navController = firstCapture as NavHostController
                // remember keyed on navController keeps the same callback objects across
                // recompositions while the controller is unchanged, so ReturnScreen gets stable
                // lambdas; a new controller yields new ones.
                ReturnScreen(
                    onBackNavClicked = remember(navController) { navController::popBackStack },
                    returnViewModel = secondCapture as ReturnViewModel,
                    onClickBack = remember(navController) { ConfirmReturnAction(navController, 1) }
                )
            }
            3 -> {
                // This throws if the LazyPagingItems returns null for this position or the item is not a
                // ListItem.
                val item = (firstCapture as LazyPagingItems<*>)[index as Int]!! as ListItem
                when (item) {
                    is DocumentItem -> {
                        val expense = item.expense
                        // The amount goes through TextFormatUtils and the emission date through
                        // the captured SimpleDateFormat, so the date pattern is fixed where this
                        // lambda is built.
                        val formattedAmount = TextFormatUtils.formatMoneyFloat(expense.amount)
                        val dateFormat = secondCapture as SimpleDateFormat
                        val formattedDate = dateFormat.format(expense.dateEmission)
                        ExpenseRow(formattedAmount, formattedDate)
                    }
                    is DateSeparator -> {
                        // Separator rows get 8 dp above and 16 dp below with no horizontal
                        // padding, and the Text adds 16 dp on each side of the date.
                        Row(
                            modifier = Modifier.padding(
                                start = 0.dp,
                                top = 8.dp,
                                end = 0.dp,
                                bottom = 16.dp
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = item.date,
                                modifier = Modifier.padding(horizontal = 16.dp),
                                color = Color.Gray
                            )
                            // Inside the Row the divider takes the width left after the date text
                            // and is centred vertically against it.
                            Divider()
                        }
                    }
                }
            }
            5 -> {
                val entry = index as NavBackStackEntry
                // Each key is read as a StateFlow starting at null; filterNotNull drops the null
                // and map turns every stored value into Unit, so the screen learns only that a
                // customer was set, not which one, and storing an equal value again does not emit.
                val orderCustomer = entry.savedStateHandle.getStateFlow<Any?>("ORDER_CUSTOMER", null).filterNotNull().map { }
                val checkInCustomer = entry.savedStateHandle.getStateFlow<Any?>("CHECK_IN_CUSTOMER", null).filterNotNull().map { }
                // The captured reference is copied field by field into a DispatchFunction, and
                // viewModel(entry) scopes the view model to this back stack entry so it lives as
                // long as that destination.
                RouteDetailScreen(
                    firstCapture as () -> Unit,
                    viewModel(entry),
                    (secondCapture as RouteNavigationReference).let { DispatchFunction(it.arity, it.receiver, it.owner, it.name, it.signature, it.flags, it.variant) },
                    orderCustomer,
                    checkInCustomer
                )
            }
            6 -> {
                val entry = index as NavBackStackEntry
                // Logs the destination at debug level on every composition of this branch.
                Log.d("TAG", "${entry.destination}")
                RouteSaleScreen(
                    firstCapture as RouteActionLambda,
                    secondCapture as () -> Unit,
                    viewModel(entry)
                )
            }
            7 -> ZonesScreen(firstCapture as RouteActionLambda, secondCapture as (Int) -> Unit, viewModel(index as NavBackStackEntry))
            8 -> {
                // As in case 3, a null item at this position or a non-CMSProduct item throws.
                val product = (firstCapture as LazyPagingItems<*>)[index as Int]!! as CMSProduct
                // A product with a null name throws NullPointerException here.
                val desc = product.name!!
                val itemDetail = ""
                val callback = secondCapture as MultiCaseCallback
                // isSelected is always passed false, and the toggle action is remembered per
                // callback and product pair, so it is rebuilt only when either changes.
                SelectableCategoryItem(
                    label = desc,
                    detail = itemDetail,
                    isSelected = false,
                    onToggle = remember(callback, product) { SwitchAction(17, callback, product) }
                )
            }
            // The helper is called with the current composer passed explicitly and a null view
            // model.
            9 -> AppHelpers.EmployeeScreen(firstCapture as PopBackStackAction, secondCapture as ScreenEvents, null as EmployeeViewModel?, currentComposer, 0)
            else -> EmployeeFingerprintsScreen((firstCapture as () -> Unit), secondCapture as (Int) -> Unit, null)
        }
    }
}
