/*
 * Builds the body of a payment-method page inside an AnimatedContent transition, choosing a layout
 * by kind (0 or any other value) and by whether the method code is "CREDITO". The class acts as a
 * Function4 that wraps its composable body in a lambda and runs it with the composer it is handed.
 * Credit layouts first check that a customer is present and that the credit limit covers the sale,
 * and only then show quota editing. Non-credit layouts list the chosen payment types, a totals
 * block with the summed surcharge, and a picker for more methods. All inputs are constructor
 * values, and the PaymentEvent supplies the quota and row callbacks.
 */
package app.ui.payment2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.ComposeContent
import app.flow.TextFormatUtils
import app.sales3.CartItem
import app.sales3.CustomerPerson
import app.sales3.PaymentUiState
import com.bumptech.glide.e_2
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.entity.PaymentType

@OptIn(ExperimentalLayoutApi::class)
class PaymentMethodContent(
    private val customer: CartItem?,
    private val saleState: PaymentUiState,
    private val textStyle: PaymentEvent,
    private val quotaState: PaymentCredit,
    private val onSelectCustomer: (CustomerEntity) -> Unit,
    private val total: Float,
    private val paymentTypes: List<PaymentType>,
    private val onPaymentTypeSelected: (PaymentType) -> Unit,
    private val onAction: (PaymentType) -> Unit,
    private val kind: Int

) : Function4<AnimatedContentScope, PaymentMethod, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        method: PaymentMethod,
        composer: Composer,
        modifier: Int
    ) {
        // Only an exact, case-sensitive match on the method code selects the credit layout; every
        // other method falls through to the payment-type list.
        val isCredit = method.code == "CREDITO"
        val type = textStyle
        val total2 = total

        // Inside the body, only isCredit, kind and the constructor values steer the output; the
        // scope and the trailing Int passed to invoke are not read.
        val content: @Composable () -> Unit = {
            when (kind) {
                // Both kind branches follow the same credit and non-credit decision tree. They
                // differ in the limit message, in the trailing number passed to the helper
                // lambdas, and in whether payment types are stacked as rows or wrapped in a
                // FlowRow.
                0 -> if (isCredit) {
                    Column {
                        if (customer == null) {
                            Text(
                                "Debe seleccionar a un cliente antes de asignar una venta a credito",
                                modifier = Modifier.padding(vertical = 16.dp).widthIn(min = 300.dp)
                                    .align(Alignment.CenterHorizontally),
                                textAlign = TextAlign.Center
                            )
                        } else {
                            // A non-null customer that is not a CustomerPerson gives null here, so
                            // it skips the limit check and reaches the quota editor with hasCredit
                            // false.
                            val cName = (customer as? CustomerPerson)
                            val person = cName?.customer
                            // Blocks the sale only when the person has an amount limit and the
                            // limit converted at saleState.exchangeRate is strictly below the
                            // final total. For example, a limit of 500 against a total of 650
                            // shows the error, while 650 against 650 does not.
                            if (cName != null && person != null && person.hasCreditAmountLimit() && person.getCurrentLimitCredit(
                                    saleState.exchangeRate
                                ) < saleState.getFinalTotal()
                            ) {
                                // The available limit shown here is recomputed with the same
                                // exchange rate and formatted by TextFormatUtils.formatMoneyFloat
                                // after the currency.
                                Text(
                                    "Este cliente no tiene suficiente linea de credito para realizar esta venta\nLinea de credito: ${saleState.currency} ${
                                        TextFormatUtils.formatMoneyFloat(person.getCurrentLimitCredit(saleState.exchangeRate))
                                    }",
                                    modifier = Modifier.padding(vertical = 16.dp).widthIn(min = 300.dp)
                                        .align(Alignment.CenterHorizontally),
                                    color = MaterialTheme.colorScheme.error,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            } else {
                                // Receives the quota state, the currency, the four quota callbacks
                                // from the PaymentEvent and onSelectCustomer; hasCredit is true
                                // only for a CustomerPerson whose customer has a days limit.
                                e_2.j(
                                    Modifier.padding(top = 8.dp),
                                    quotaState,
                                    saleState.currency,
                                    type.onNumberQuotas,
                                    type.onIntervalTypeSelected,
                                    type.onSetFirstDate,
                                    type.onUpdateQuotaDate,
                                    onSelectCustomer,
                                    hasCredit = cName != null && (cName.customer.hasCreditDaysLimit())

                                )
                            }
                        }

                        // Uses a 0.001 threshold instead of zero, so a float total left below that
                        // after rounding hides the gauge; the non-credit picker compares against
                        // 0f instead.
                        AnimatedVisibility(visible = total2 > 0.001) {
                            GaugeLambda(total2, saleState, 0).invoke(this, currentComposer, 0)
                        }
                    }
                } else {
                    Column {
                        // Sums every surcharge as Double and converts the result to Float, so an
                        // empty list gives 0. The value is remembered and recomputed only when
                        // paymentTypes compares unequal to its previous value.
                        val surg = remember(paymentTypes) { paymentTypes.sumOf { it.surcharge.toDouble() }.toFloat() }

                        Column(
                            modifier = Modifier.padding(top = 8.dp).animateContentSize(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Adds one row per payment type in list order, each using the
                            // PaymentEvent as its listener and onPaymentTypeSelected as its remove
                            // callback.
                            paymentTypes.forEach {
                                PaymentTypeRow(
                                    type = it,
                                    paymentListener = type,
                                    currency = saleState.currency,
                                    onRemove = onPaymentTypeSelected,
                                )
                            }
                        }
                        // DETALLE GLOBAL DE PAGO
                        AnimatedVisibility(visible = paymentTypes.isNotEmpty()) {
                            // The totals block appears once at least one payment type exists and
                            // receives the cached surcharge sum alongside the total.
                            PaymentTotalLambda(paymentTypes, total2, surg, saleState, 0).invoke(this, currentComposer, 0)
                        }

                        // PICKER DE MÉTODOS
                        AnimatedVisibility(
                            visible = total2 > 0f,
                            modifier = Modifier.padding(top = 8.dp)
                        ) {
                            // The picker shows while the total is positive; its trailing 1 here
                            // against 3 in the other layout is the only argument that differs
                            // between the two.
                            PaymentTypeRowLambda(saleState, customer, paymentTypes, onAction, onPaymentTypeSelected, 1)
                                .invoke(this, currentComposer, 0)
                        }

                    }
                }

                else -> if (isCredit) {
                    // Same credit gate as in kind 0, except that the insufficient-limit message
                    // leaves out the available amount.
                    Column {
                        if (customer == null) {
                            Text(
                                "Debe seleccionar a un cliente antes de asignar una venta a credito",
                                modifier = Modifier.padding(vertical = 16.dp).widthIn(min = 300.dp)
                                    .align(Alignment.CenterHorizontally),
                                textAlign = TextAlign.Center
                            )
                        } else {
                            // Obtenemos el objeto completo del cliente
                            val cName = (customer as? CustomerPerson)
                            val person = cName?.customer
                            // 1. Verificación de Límite de Crédito (Monto Total)
                            if (cName != null && person != null && person.hasCreditAmountLimit() && person.getCurrentLimitCredit(
                                    saleState.exchangeRate
                                ) < saleState.getFinalTotal()
                            ) {
                                Text(
                                    "Este cliente no tiene suficiente linea de credito para realizar esta venta",
                                    modifier = Modifier.padding(vertical = 16.dp).widthIn(min = 300.dp)
                                        .align(Alignment.CenterHorizontally),
                                    color = MaterialTheme.colorScheme.error,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            } else {
                                e_2.j(
                                    Modifier.padding(top = 8.dp),
                                    quotaState,
                                    saleState.currency,
                                    type.onNumberQuotas,
                                    type.onIntervalTypeSelected,
                                    type.onSetFirstDate,
                                    type.onUpdateQuotaDate,
                                    onSelectCustomer,
                                    hasCredit = cName != null && (cName.customer.hasCreditDaysLimit())
                                )

                            }
                        }

                        // Differs from the kind 0 gauge only in its trailing argument, 1 instead
                        // of 0.
                        AnimatedVisibility(visible = total2 > 0.001) {
                            GaugeLambda(total2, saleState, 1).invoke(this, currentComposer, 0)
                        }
                    }
                } else {

                    Column {

                        // Payment types wrap horizontally with 8 dp gaps in both directions
                        // instead of forming a vertical list of rows.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // ComposeContent runs with kind 12 in the FlowRow scope, given the
                            // whole list, the sale state, the PaymentEvent and
                            // onPaymentTypeSelected as its dismiss callback.
                            ComposeContent(
                                kind = 12,
                                holder = paymentTypes,
                                data = saleState,
                                onAction = type,
                                onDismiss = onPaymentTypeSelected
                            ).invoke(this, currentComposer, 0)
                        }

                        // Same remembered surcharge sum as in kind 0, computed here after the
                        // payment types are laid out instead of before.
                        val surchargeTotal = remember(paymentTypes) { paymentTypes.sumOf { it.surcharge.toDouble() }.toFloat() }
                        // DETALLE GLOBAL DE PAGO
                        AnimatedVisibility(visible = paymentTypes.isNotEmpty()) {
                            PaymentTotalLambda(paymentTypes, total2, surchargeTotal, saleState, 1).invoke(this, currentComposer, 0)
                        }

                        // PICKER DE MÉTODOS
                        AnimatedVisibility(
                            visible = total2 > 0f,
                            modifier = Modifier.padding(top = 8.dp)
                        ) {
                            PaymentTypeRowLambda(saleState, customer, paymentTypes, onAction, onPaymentTypeSelected, 3)
                                .invoke(this, currentComposer, 0)
                        }

                    }
                }
            }
        }
        // A composable lambda compiles to (Composer, Int) -> Unit, so the body runs in the caller's composer
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
