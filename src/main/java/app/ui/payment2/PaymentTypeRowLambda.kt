/*
 * Renders the selectable payment types as clickable items in one of two arrangements chosen by
 * kind. Kind 1 and any other unmatched kind build a column with an empty-payment hint above a flow
 * row. They then run this class again inside that row as kind 0 or kind 2, which emits one item
 * per entry of state.paymentType. Each item gets edit and remove click wrappers and a flag built
 * from contactless checks, cash code matches and the optional payment limit.
 */
package app.ui.payment2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.entity.PaymentType
import app.navigation2.EmptyPaymentHint
import app.sales3.CartItem
import app.sales3.PaymentUiState
import app.ui.products.isContactlessPayment
import app.ui.screens2.PaymentTypeItem

/**
 * FlowRow and its weight modifier are experimental layout APIs, so the class opts in.
 */
@OptIn(ExperimentalLayoutApi::class)
class PaymentTypeRowLambda(
    private val state: PaymentUiState,
    private val paymentLimit: CartItem?,
    private val selectedTypes: List<PaymentType>,
    private val onEdit: (PaymentType) -> Unit,
    private val onRemove: (PaymentType) -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        var modifier: Modifier
        var onDeletePayment: PaymentTypeClick
        // Kinds 0 and 2 emit bare items and are called from the containers of kind 1 and the else
        // branch. They differ in sizing and in the codes passed to PaymentTypeClick.
        when (kind) {
            0 -> {
                // The cast needs a FlowRowScope receiver, which kind 1 supplies; any other scope
                // throws ClassCastException.
                val FlowRow = scope as FlowRowScope
                for (e in state.paymentType) {
                    // Contactless needs a limit whose count is not 1; cash only while no selected payment has its code.
                    val isDisabledContactless = when {
                        // Example: a non-null limit whose count() is 3 gives true, and no limit
                        // gives false.
                        isContactlessPayment(e) -> paymentLimit != null && paymentLimit.count() != 1

                        // Example: if a selected payment already has code "efectivo", the cash
                        // item gets false; every other non-contactless type gets true.
                        e.paymentType.code == "efectivo" -> !selectedTypes.any {
                            e.paymentType.code == it.paymentType.code
                        }

                        else -> true
                    }

                    modifier = c_2.e(with(FlowRow) { Modifier.weight(1.0f, true) }, 80f)
                    // Because remember sits inside the loop, its slot follows the item's position.
                    // Keying it on the callback and the payment type rebuilds the wrapper when a
                    // different type moves into that position.
                    onDeletePayment = remember(onEdit, e) {
                        PaymentTypeClick(
                            onEdit,
                            e,
                            0
                        )
                    }
                    // The fourth argument is the flag computed above, and the last is the remove
                    // wrapper created with code 1.
                    PaymentTypeItem(
                        modifier,
                        e,
                        onDeletePayment,
                        isDisabledContactless,
                        remember(onRemove, e) { PaymentTypeClick(onRemove, e, 1) }
                    )
                }
            }

            // Limits the flow row to three items per row, with 8dp gaps both ways; the items share
            // each row's width by weight.
            1 -> {
                Column {
                    EmptyPaymentHint()
                    // Lista de Métodos
                    FlowRow(
                        modifier = a_2.l(
                            c_2.c(
                                Modifier,
                                1.0f
                            ), 0.0f, 16f, 1
                        ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        maxItemsInEachRow = 3,
                        content = {
                            PaymentTypeRowLambda(
                                state,
                                paymentLimit,
                                selectedTypes,
                                onEdit,
                                onRemove,
                                0
                            ).invoke(this)
                        }
                    )
                }
            }

            // Uses the same flag rules as kind 0, but needs no scope because no weight is applied.
            2 -> {
                for (e2 in state.paymentType) {
                    val isDisabledContactless2 = when {
                        isContactlessPayment(e2) -> paymentLimit != null && paymentLimit.count() != 1

                        e2.paymentType.code == "efectivo" -> !selectedTypes.any {
                            e2.paymentType.code == it.paymentType.code
                        }

                        else -> true
                    }

                    modifier = c_2.m(c_2.e(Modifier, 90f), 120f)
                    // Kind 2 wraps the callbacks with codes 3 and 4 instead of 0 and 1.
                    onDeletePayment = remember(onEdit, e2) {
                        PaymentTypeClick(
                            onEdit,
                            e2,
                            3
                        )
                    }
                    PaymentTypeItem(
                        modifier,
                        e2,
                        onDeletePayment,
                        isDisabledContactless2,
                        remember(onRemove, e2) { PaymentTypeClick(onRemove, e2, 4) }
                    )
                }
            }

            else -> {
                // Works like kind 1, but with no per-row item limit and with fixed-size items from
                // kind 2.
                Column {
                    EmptyPaymentHint()
                    // Lista de Métodos
                    FlowRow(
                        modifier = a_2.n(
                            c_2.c(
                                Modifier,
                                1.0f
                            ), 0.0f, 16f, 0.0f, 32f, 5
                        ),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = {
                            PaymentTypeRowLambda(
                                state,
                                paymentLimit,
                                selectedTypes,
                                onEdit,
                                onRemove,
                                2
                            ).invoke(this)
                        }
                    )
                }
            }
        }
    }
}
