/*
 * Builds click handlers for a payment screen as function objects that read Compose state at the
 * moment they run. PaymentLambda runs a suspend action under a loading flag and, only if it
 * completes without an exception, follows up with data or the optional callback. PaymentLambda3
 * reloads deals once the sale has a customer (or is an NTV document) and nothing is left to pay,
 * first warning when two quotas share a calendar day; otherwise it shows what is missing.
 * PaymentLambda3New hands a location fetch to a coroutine, and PaymentLambda2 merges form fields
 * into a copy of a payment type for the caller.
 */
package app.compose.dealforms

import S.d2_2
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import app.actions2.LocationFetchLambda
import app.dispatch.Dispatcher
import app.flow.UiLambdaDispatcher
import app.flow.formatMoneyFloat
import app.sales3.CheckoutViewModel
import app.sales3.PaymentUiState
import app.sales3.SelectedCustomer
import app.ui.products.ComposeUtils
import com.dorsaren.makipos.data.entity.BankAccount
import com.dorsaren.makipos.data.entity.PaymentType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentLambda(
    private val scope: CoroutineScope,
    private val data: d2_2?,
    val showLoading: MutableState<Boolean>,
    val loading: MutableState<Boolean>,
    val expression: (() -> Unit)?,
    val param: suspend () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Cleared synchronously before the coroutine starts, so it is already false when the click
        // returns.
        showLoading.value = false
        val script = expression
        val list = data
        val callback = param
        scope.launch {
            loading.value = true
            try {
                callback()
            } catch (error: Exception) {
                // A failed action clears the flag and skips the follow-up entirely.
                error.printStackTrace()
                loading.value = false
                return@launch
            }
            try {
                loading.value = false
                // The sheet state takes precedence; the plain callback only runs without it.
                if (list != null) {
                    list.c()
                } else {
                    script?.invoke()
                }
            } catch (error: Exception) {
                error.printStackTrace()
                loading.value = false
            }
        }
    }
}


internal class PaymentLambda3(
        private val dealsViewModel: CheckoutViewModel,
        private val context: Context,
        val dialog: AppCompatActivity?,
        val state: MutableState<PaymentUiState>,
        val customer: MutableState<SelectedCustomer?>,
        val total: MutableState<Float>,

        ) : () -> Unit {
    override fun invoke() {
        // With an NTV document type, no customer is needed; otherwise a selected customer is
        // required.
        val showNtv = state.value.saleTypeDocument.documentType.code == "NTV"
        // The remaining total must be below 0.001, so float rounding left over from full payment
        // still counts as paid.
        if(((showNtv && customer.value == null) || customer.value != null) && total.value < 0.001F){
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
            val quotas = dealsViewModel.quotaState.value.quotas
            // Grouping by day ignores time of day: two quotas on the same date at 09:00 and 17:00
            // form a group of size 2 and trigger the alert.
            val grouped = quotas.groupBy { dateFormat.format(it.date) }
            val duplicates = grouped.filter { it.value.size > 1 }

            if (duplicates.isNotEmpty()) {
                val alert = D6.a_2(context).apply {
                    t.d = "Alerta"
                    t.f = "Se estan agregando fechas iguales en las cuotas."
                    // Confirming still reloads deals, while the early return below keeps the
                    // reload from running before the user answers.
                    p("Entendido") { _, _ ->
                        dealsViewModel.loadDeals()
                    }
                    o("Cancelar", null)
                }
                alert.q()
                return
            }

            dealsViewModel.loadDeals()
        }else{
            // Blank lines for conditions that are met are filtered out: no customer and 12.5 left
            // to pay gives two lines, while only a missing customer gives one.
            val message = """
                    ${if(customer.value == null) "- Requiere seleccionar cliente" else ""}
                    ${if(total.value > 0.001F) "- Falta agregar ${state.value.currency} ${formatMoneyFloat(total.value)}" else ""}
                """.trimIndent().lines()
                .filter { line -> line.isNotBlank() }
                .joinToString("\n")

            // No dialog is shown when the activity is null; the inner val shadows this outer
            // property.
            dialog?.apply {
                val dialog = D6.a_2(this)
                dialog.t.d = "Falta Informacion"
                dialog.t.f = message
                dialog.p("Entendido", null)
                dialog.q()
            }
        }

    }
}
internal class PaymentLambda3New(
    private val context: Context,
    private val dispatcher: Dispatcher,
    private val launcher: e.h_2,
    private val dispatchScope: CoroutineScope,
    private val coordinator: e5.a_2,
    val showLoading: MutableState<Boolean>,


    ) : () -> Unit {
    override fun invoke() {
        val request = UiLambdaDispatcher(context, dispatcher, launcher, 13)

        dispatchScope.launch(
            block = LocationFetchLambda(coordinator, dispatcher, request, context, showLoading)
        )

    }
}
fun PaymentLambda2(
    param: (PaymentType?) -> Unit,
    state: PaymentType,
    amount: MutableState<String>,
    account: MutableState<BankAccount?>,
    doc: MutableState<String>,
    phone: MutableState<String>,
) : () -> Unit {
    // The form states are read when the returned lambda runs, not when PaymentLambda2 is called.
    return {
        val item = state
        val isCredit = ComposeUtils.isFormPaymentType(item)
        val result = when (isCredit) {
            true -> {
                // An amount that does not parse falls back to the item's existing total: "12.5"
                // gives 12.5, "abc" keeps item.total.
                val sum =
                    (amount.value.toFloatOrNull() ?: item.total).toFloat()
                // Only this branch copies the selected bank account.
                item.copy(
                    total = sum,
                    document = doc.value,
                    bankAccount = account.value,
                    notes = phone.value,
                )
            }

            false -> {
                val sum = amount.value.toFloatOrNull()?.toFloat()
                val total = if (sum != null) {
                    item.copy(
                        total = sum,
                        document = doc.value,
                        notes = phone.value,
                    )
                } else {
                    // An amount that does not parse leaves total unchanged; bankAccount is never
                    // set on this path.
                    item.copy(
                        document = doc.value,
                        notes = phone.value,
                    )
                }
                total
            }
        }
        param(result)
    }
}
