/*
 * Packs several unrelated UI callbacks into one function object: four untyped slots, p1 to p4, and
 * lambdaIndex, which picks the branch that casts the slots and the argument. The kinds cover
 * launching a loading event, limiting a typed amount, filling paged and plain lazy lists, handing
 * the purchases routes to a builder, picking a person type, submitting text, and opening a payment
 * date picker. Every branch returns Unit. A slot or argument of the wrong type for the chosen kind
 * fails with ClassCastException.
 */
package app.expense.ui2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.MutableState

import androidx.compose.material.ModalBottomSheetState

import coroutines.CoroutineLauncher

import androidx.compose.runtime.internal.composableLambdaInstance

import B6.u0_2
import S.w2_2
import app.category.CategorySheetState
import app.common.ListIndexCallback
import app.compose.dealforms.ComposeLambda
import app.compose.material.AppRepository
import app.compose.routes.MultiLambda2
import app.compose.routes.NavRouteLambda
import app.core.ActionLambda
import app.delivery.sync.ListItemContent
import app.ui.callbacks.DispatchFunction
import app.flow.AppUtils
import app.flow.TextFormatUtils
import app.dispatch.SwitchLambda2
import app.product.ui.MultiCaseCallback
import app.sales3.CartItem
import app.sales3.CheckoutViewModel
import app.sales3.CustomerPerson
import app.supplier.DebouncedActionLambda
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentQuota
import app.ui.search.SearchScreenLambda
import com.google.android.gms.maps.model.LatLng
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.TypePersonEntity
import java.util.Calendar

class ScreenActionLambda(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val lambdaIndex: Int
) : (Any?) -> Any? {

    /**
     * The secondary constructors fix the kind and reorder arguments into slots. Here the second
     * argument lands in p3 and the third in p2, which is what kind 8 casts them to.
     */
    constructor(
        p1: Function0<*>,
        p3: Function2<*, *, *>,
        p2: MutableState<*>,
        p4: MutableState<*>
    ) : this(p1, p2, p3, p4, 8)

    /**
     * Kind 5: the scope goes to p1 and the callback to p2, even though the callback is listed
     * first.
     */
    constructor(
        p2: Function1<*, *>,
        p1: CoroutineScope,
        p3: MutableState<*>,
        p4: FocusRequester
    ) : this(p1, p2, p3, p4, 5)

    /**
     * Kind 2: paged items in p1, search text in p2, item callbacks in p3 and p4. Every other kind
     * needs the primary constructor with matching slots.
     */
    constructor(
        p1: w2.b_2<*>,
        p3: Function2<*, *, *>,
        p4: Function2<*, *, *>,
        p2: String
    ) : this(p1, p2, p3, p4, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (this.lambdaIndex) {
            // Kind 0 builds a LoadingEvent from the sheet, both callbacks and the typed text, and
            // launches it in the scope held in p1.
            0 -> {
                val text = arg as String
                val sheetState = this.p2 as ModalBottomSheetState
                val function = this.p3 as Function2<*, *, *>
                val function1 = this.p4 as Function2<*, *, *>
                val event = LoadingEvent(sheetState, function, text, function1, null)
                CoroutineLauncher.launch(this.p1 as CoroutineScope, null, null, event, 3)
            }
            1 -> {
                // Kind 1: while the list in p1 has entries, the flag in p4 is set to true and the
                // text is ignored. Otherwise an amount above the total in p2 is replaced by that
                // total with two decimals, and only text shorter than 11 characters reaches p3.
                // For a total of 125.5, input "130" becomes "125.50" and is passed on.
                var formatted = arg as String
                if ((this.p1 as List<*>).isNotEmpty()) {
                    (this.p4 as MutableState<Any?>).value = true
                } else {
                    val amount = TextFormatUtils.parseFloatSafe(formatted)
                    val total = this.p2 as Double?
                    if (amount > TextFormatUtils.parseFloatSafe(String.format("%.2f", total))) {
                        formatted = String.format("%.2f", total)
                    }
                    if (formatted.length < 11) {
                        (this.p3 as Function1<Any?, Any?>).invoke(formatted)
                    }
                }
            }
            // Kinds 2 and 3 pass the scope, the result of c() and a SearchScreenLambda to A.o_2.o.
            // They differ only in what fills the slots and in the lambda's kind, 0 or 2.
            2 -> {
                val lazyListScope = arg as G.i_2
                val pagingItems = this.p1 as w2.b_2<*>
                val count = pagingItems.c()
                val function = this.p4 as Function2<*, *, *>
                val text = this.p2 as String
                val function1 = this.p3 as Function2<*, *, *>
                val content = SearchScreenLambda(pagingItems, function1, function, text, 0)
                A.o_2.o(lazyListScope, count, composableLambdaInstance(741145477, true, content))
            }
            3 -> {
                val lazyListScope2 = arg as G.i_2
                val pagingItems2 = this.p1 as w2.b_2<*>
                val count = pagingItems2.c()
                val repository = this.p2 as AppRepository
                val sheetState = this.p3 as CategorySheetState
                val text = this.p4 as String
                val content = SearchScreenLambda(pagingItems2, repository, sheetState, text, 2)
                A.o_2.o(lazyListScope2, count, composableLambdaInstance(1578479429, true, content))
            }
            // Kind 4 hands two routes to the builder argument. The "purchases" content gets the
            // back callback and a navigateToPurchaseDetail reference bound to the controller in
            // p2. The detail route's content gets a back action built from the id in p4, the back
            // callback and the controller, plus the print callback in p3.
            4 -> {
                val navGraphBuilder = arg as s2.F_2
                val navController = this.p2 as s2.I_2
                val methodReference = DispatchFunction(
                    1,
                    navController,
                    io.realm.f_2::class.java,
                    "navigateToPurchaseDetail",
                    "navigateToPurchaseDetail(Landroidx/navigation/NavController;I)V",
                    1,
                    9
                )
                val onBackPressed = this.p1 as Function0<*>
                val listContent = ComposeLambda(1, onBackPressed, methodReference)
                Z4.e_2.k(navGraphBuilder, "purchases", null, composableLambdaInstance(484898272, true, listContent), 254)
                val purchaseId = this.p4 as Int?
                val backAction = ActionLambda(purchaseId, onBackPressed, navController, 7)
                val onPrintPressed = this.p3 as Function1<*, *>
                // The argument name purchase_id matches the placeholder in the detail route
                // string.
                val arguments = u0_2.g0(z8.b_2.L("purchase_id", SwitchLambda2(purchaseId, 22)))
                val detailContent = NavRouteLambda(backAction, onPrintPressed, purchaseId)
                Z4.e_2.k(
                    navGraphBuilder,
                    "purchases/{purchase_id}",
                    arguments,
                    composableLambdaInstance(-537789616, true, detailContent),
                    252
                )
            }
            // Kind 5 stores the chosen person type before calling p2, so the state already holds
            // it when the callback runs. It then runs a DebouncedActionLambda on the focus
            // requester in the scope from p1.
            5 -> {
                val tipo = arg as TypePersonEntity
                (this.p3 as MutableState<Any?>).value = tipo
                (this.p2 as Function1<Any?, Any?>).invoke(tipo)
                val refresher = this.p4 as FocusRequester
                val action = DebouncedActionLambda(refresher)
                CoroutineLauncher.launch(this.p1 as CoroutineScope) { action.run() }
            }
            6 -> {
                // Kinds 6, 7 and 9 add one item per list entry, with content types from
                // ListIndexCallback. Only kind 6 passes a non-null key argument, a w2_2 over the
                // list, and gives ListItemContent the selection and both callbacks.
                val lazyListScope3 = arg as G.i_2
                val keySelector = MultiLambda2(3)
                val list = this.p1 as List<*>
                val size = list.size
                val key = w2_2(14, keySelector, list)
                val contentType = ListIndexCallback(list, 21)
                val onSelect = this.p3 as Function1<*, *>
                val onDelete = this.p4 as Function1<*, *>
                val selection = this.p2 as j0.s_2<*>
                val itemContent = ListItemContent(list, selection, onSelect, onDelete)
                lazyListScope3.n(size, key, contentType, composableLambdaInstance(-1091073711, true, itemContent))
            }
            7 -> {
                val lazyListScope4 = arg as G.i_2
                val list3 = this.p1 as List<*>
                val size = list3.size
                val contentType = ListIndexCallback(list3, 25)
                val pair = this.p3 as Pair<*, *>
                val text = this.p4 as String
                val onSelect = this.p2 as Function1<*, *>
                val itemContent = ListItemContent(list3, onSelect, pair, text, 1)
                lazyListScope4.n(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
            }
            // Kind 8 acts only when p1 returns true. The text in p2 goes through zc.j_2.K with
            // "\n" and "", and reaches p3 together with the nullable text in p4.
            8 -> {
                if ((this.p1 as Function0<*>).invoke() as Boolean) {
                    val text = zc.j_2.K((this.p2 as MutableState<*>).value as String, "\n", "")
                    val value = (this.p4 as MutableState<*>).value as String?
                    (this.p3 as Function2<Any?, Any?, Any?>).invoke(text, value)
                }
            }
            // Kind 9 gives each item the select callback, the optional position and the options
            // from p4.
            9 -> {
                val lazyListScope5 = arg as G.i_2
                val list4 = this.p1 as List<*>
                val size = list4.size
                val contentType = ListIndexCallback(list4, 28)
                val options = this.p4 as Q0.k
                val onSelect = this.p2 as Function1<*, *>
                val position = this.p3 as LatLng?
                val itemContent = ListItemContent(list4, onSelect, position, options, 2)
                lazyListScope5.n(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
            }
            else -> {
                // Any other kind opens a date picker at the quota's date, and the picked date goes
                // to MultiCaseCallback kind 11 with the view model and the quota. p1 must be
                // non-null, or !! throws NullPointerException.
                val paymentQuota = arg as PaymentQuota
                val time = paymentQuota.date.time
                val checkoutViewModel = this.p2 as CheckoutViewModel
                val onSelect = MultiCaseCallback(11, checkoutViewModel, paymentQuota)
                val activity = (this.p1 as j.m_2?)!!
                val minimumDate = ((this.p3 as MutableState<*>).value as PaymentCredit).minimumDate
                val cartItem = (this.p4 as MutableState<*>).value as CartItem?
                val customer: CustomerEntity? = if (cartItem is CustomerPerson) cartItem.customer else null
                var creditDays: Int? = null
                if (customer != null) {
                    val creditLimitDays = customer.creditLimitDays
                    if (creditLimitDays != null) {
                        creditDays = creditLimitDays.toInt()
                    }
                }
                val validator: com.google.android.material.datepicker.b_2
                if (creditDays != null) {
                    // Dates are limited to the customer's credit period.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, creditDays)
                    val timeInMillis = calendar.timeInMillis
                    val validators = hc.b_2.y0(
                        arrayOf<com.google.android.material.datepicker.b_2>(
                            com.google.android.material.datepicker.i_2(timeInMillis),
                            com.google.android.material.datepicker.j_2(minimumDate)
                        )
                    )
                    validator = com.google.android.material.datepicker.e_2(
                        validators,
                        com.google.android.material.datepicker.e_2.u
                    )
                } else {
                    // Without credit days, only the minimumDate validator is used.
                    validator = com.google.android.material.datepicker.j_2(minimumDate)
                }
                AppUtils.showDatePicker(time, onSelect, activity, validator)
            }
        }
        return Unit
    }
}
