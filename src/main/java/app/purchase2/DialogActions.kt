/*
 * Bundles several UI actions into one Function0, with the branch chosen by the integer kind and
 * four untyped slots cast to whatever that branch needs. Most branches read Compose state when
 * invoked, not when built, so they act on the latest values. Branches open time, date-range and
 * confirmation pickers or sheets, launch activities for a result, print a stock list, or forward
 * state values to callbacks. Kinds with no branch of their own fall to the discount-sheet branch,
 * and a slot of the wrong type throws ClassCastException only when invoke runs.
 */
package app.purchase2

import androidx.core.os.bundleOf

import kotlinx.coroutines.CoroutineScope

import androidx.compose.material.ModalBottomSheetState

import coroutines.CoroutineLauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sales3.PaymentUiState
import app.common.CaseLambda as AmountFormatterLambda
import app.discount.GlobalDiscountBottomSheetFragment
import app.flow.AppUtils
import app.flow.ClickActionHandler
import app.flow.DocumentClickListener
import app.flow.TextFormatUtils
import app.format.RowFormatter
import app.ui.payment2.PaymentEvent
import app.printing.PrintHelper
import app.productsearch.ProductFilterViewModel
import app.productsearch.ResultListener
import app.purchase.PurchaseState
import app.purchase.PurchaseViewModel
import app.expense.ui2.LoadStateLambda
import app.time.TimeSelectedCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity
import com.dorsaren.makipos.data.entity.PaymentTypeEntity
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.entity.UserSession
import io.realm.OrderedRealmCollection
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

/**
 * The slots target, value, extra and holder mean different objects in each branch, so callers must
 * fill them in the order the chosen branch casts them.
 */
internal class DialogActions(
    private val target: Any?,
    private val value: Any?,
    private val extra: Any?,
    private val holder: Any?,
    private val kind: Int,
) : Function0<Any?> {

    // Variant for kind 8
    constructor(
        target: Function0<Boolean>,
        holder: (String, String) -> Unit,
        value: MutableState<String>,
        extra: MutableState<String>
    ) : this(target, value, extra, holder, 8)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Time picker preset with the hour and minute states
            val activity = (target as AppCompatActivity?)!!
            // Hour and minute are read once to preset the picker, and the same two states go into
            // TimeSelectedCallback, tagged 1, for the confirmed choice.
            val st = value as MutableIntState
            val h = st.intValue
            val minuteState = extra as MutableIntState
            val mn = minuteState.intValue
            val cb = holder as (Int, Int) -> Unit
            val adapted = TimeSelectedCallback(cb, st, minuteState, 1)
            val timePicker = MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(h)
                .setMinute(mn)
                .setTitleText("Seleccionar hora")
                .build()
            val listener = DocumentClickListener(2, adapted, timePicker)
            // Only the positive button gets a listener, so cancelling or dismissing the picker
            // changes nothing here.
            timePicker.addOnPositiveButtonClickListener(listener)
            timePicker.show(activity.supportFragmentManager, "MATERIAL_TIME_PICKER")
            Unit
        }
        1 -> {
            val ctx = target as Context
            val st = holder as MutableState<PurchaseState>
            val vm = value as PurchaseViewModel
            val rl = extra as ActivityResultLauncher<Intent>
            // The checks run in order. An empty product list first asks for confirmation.
            // Otherwise an effective purchase is saved at once, and only after that does a valid
            // form open payment. A form that fails validation does nothing.
            if (st.value.products.isEmpty()) {
                val ab = MaterialAlertDialogBuilder(ctx)
                ab.setTitle("Advertencia")
                ab.setMessage("No se esta adjuntando ni una imagen. ¿Seguro que desea continuar?")
                // What happens after confirmation is left to ClickActionHandler, which gets the
                // same view model, context, launcher and state.
                ab.setPositiveButton("Aceptar", ClickActionHandler(vm, ctx, rl, st))
                ab.show()
            } else if (st.value.isEffective) {
                vm.SavePurchase()
            } else if (vm.validateForm()) {
                val intent = Intent(ctx, PaymentActivity::class.java)
                // This is reached only with products present and a non-effective purchase, and it
                // still needs a selected document type, since null throws on !!.
                intent.putExtra("TYPE_DOCUMENT_CODE", st.value.purchaseTypeDocumentSelected!!.documentType.code)
                intent.putExtra("CART_TYPE", app.repository.CartType.PURCHASE)
                intent.putExtra("SUPPLIER", st.value.supplier)
                // Debt is sent as an additional discount only when useDebt is set. Otherwise 0f is
                // sent.
                intent.putExtra("ADDITIONAL_DISCOUNT",
                    if (st.value.useDebt) TextFormatUtils.parseFloatSafe(st.value.debtToBeUsed) else 0f)
                rl.launch(intent)
            }
            Unit
        }
        2 -> {
            val st = extra as ModalBottomSheetState
            val scope = target as CoroutineScope
            val adapted = value as (Any?) -> Unit
            // The holder state, sheet state and callback are handed to LoadStateLambda, which is
            // started through CoroutineLauncher in the given scope.
            val fn = LoadStateLambda(adapted, st, holder as MutableState<Any?>)
            CoroutineLauncher.launch(scope, null, null, fn, 3)
            Unit
        }
        3 -> {
            // Prints the stock list of the products
            val collection = target as OrderedRealmCollection<*>
            val session = value as UserSession
            val count = collection.size
            // An empty collection prints an empty string with no header or rows, yet the count
            // callback below still receives 0.
            val clientInfo = if (collection.isEmpty()) ""
            else {
                buildString {
                    // The [C], [L] and [R] prefixes go to printText unchanged as alignment
                    // markers, one at the start of each segment.
                    append("[C]::::::::::::::::::::::::::::::::\n")
                    append("[C]Listado de Productos\n")
                    append("[L]Tienda: ${session.warWarehousesName ?: ""}\n")
                    append("[L]Cantidad de Productos: $count\n")
                    append("[L]Fecha: ${AppUtils.currentDateTime()}\n")
                    append("[C]::::::::::::::::::::::::::::::::\n")
                    append("[L]Cod. [R]Stock\n")
                    // A new IntRef is created on every print, so whatever RowFormatter keeps in it
                    // starts from 0 each time.
                    val counter = Ref.IntRef()
                    // trimIndent strips the indentation shared by the joined rows and drops a
                    // blank first or last line.
                    append(collection.joinToString("\n", transform = RowFormatter(counter, 17)).trimIndent())
                    append("\n[C]::::::::::::::::::::::::::::::::\n[L]\n")
                }
            }
            (extra as PrintHelper).printer.printText(clientInfo, null, null, null)
            (holder as (Int) -> Unit).invoke(collection.size)
            Unit
        }
        4 -> {
            val currentPayment = (value as MutableState<PaymentTypeEntity?>).value
            // When no payment type is selected, the id is sent as -1. Both text values are passed
            // as raw strings, unparsed.
            val id = currentPayment?.id ?: -1
            val amountText = (extra as MutableState<String>).value
            val discountText = (holder as MutableState<String>).value
            (target as (Int, String, String) -> Unit)(id, amountText, discountText)
        }
        5 -> {
            val activity = target as Activity?
            val appCompatActivity = activity as AppCompatActivity
            val range = value as Pair<Long, Long>
            val formatter = extra as ProductFilterViewModel
            // The filter view model and the date format are wrapped in AmountFormatterLambda with
            // tag 12, which handles the range the picker returns.
            val parser = AmountFormatterLambda(12, formatter, holder as SimpleDateFormat)
            AppUtils.showDateRangePicker(range, parser, appCompatActivity)
            Unit
        }
        7 -> {
            val key = target as String
            // Acts as a key handler. "search" runs the value callback, "back" sends holder's text
            // minus its last character, and any other key is appended. For example, holder "12"
            // with key "3" gives "123", with "back" gives "1", and "" with "back" stays "".
            if (key == "search") {
                (value as () -> Unit)()
            } else {
                val backDelete = key == "back"
                val setResult = extra as (String) -> Unit
                val resultText = holder as String
                if (backDelete) setResult(resultText.dropLast(1))
                else setResult(resultText + key)
            }
        }
        8 -> {
            // The guard runs first, and when it returns false neither text is sent.
            val shouldProceed = (target as () -> Boolean)()
            if (shouldProceed) {
                val sku = (value as MutableState<String>).value
                    .replace("\n", "")
                val cb = holder as (String, String) -> Unit
                cb(sku, (extra as MutableState<String>).value)
            }
            Unit
        }
        9 -> {
            val ctx = target as Context
            val launcher = value as ActivityResultLauncher<Intent>
            val intent = Intent(ctx, RegisterCustomerActivity::class.java)
            intent.putExtra("FLOW", 876)
            // The document number may be null and is then put as a null String extra. A null
            // document type throws on !! before the launch.
            intent.putExtra("DOCUMENT_NUMBER", (extra as MutableState<String?>).value)
            intent.putExtra("TYPE_DOCUMENT",
                (holder as MutableState<TypePersonEntity?>).value!!.id)
            launcher.launch(intent)
            Unit
        }
        else -> {
            // Opens the global discount sheet and listens for its result
            val activity = target as AppCompatActivity?
            if (activity != null) {
                val fm = activity.supportFragmentManager
                // The listener is registered before the sheet is shown and tied to the activity's
                // lifecycle, so a GLOBAL_DISCOUNT result is delivered once the activity is at
                // least started.
                fm.setFragmentResultListener("GLOBAL_DISCOUNT", activity, ResultListener(value as PaymentEvent, 7))
                val fragment = GlobalDiscountBottomSheetFragment()
                val states = extra as PaymentUiState
                // The total is cast to Number and sent as a Float, so 150 becomes 150.0f, while
                // the current global discount goes in as it is.
                val pair1 = Pair("CURRENT_AMOUNT", (states.totalAmount.value as Number).toFloat())
                val pair2 = Pair("CURRENT_DISCOUNT", states.globalDiscount)
                fragment.arguments = bundleOf(pair1, pair2)
                fragment.show(activity.supportFragmentManager, "GlobalDiscountBottomSheetFragment")
            }
            (holder as MutableState<Boolean>).value = false
            Unit
        }
    }
}
