/*
 * Renders the payment editing screen as a column: a weighted area holding either a preview or an
 * edit form, then a divider and a confirm button. PaymentEditContent takes every input in its
 * constructor and draws them when invoked as a composable, so a caller builds it with the current
 * state and then calls it with padding values. Both branches share one amount-change callback that
 * forwards to the drawer state together with the event set and scale. The confirm button calls
 * events.onConfirm directly.
 */
package app.ui.payment2

import S.d2_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.CoroutineScope
import ui.async.ResultState
import app.api.PaymentTypeEntity
import app.sales3.CartItem
import app.navigation2.PaymentScreenContentAlias
import app.ui.paymentform.PaymentEditForm

/**
 * Holds a snapshot of screen state and callbacks; each recomposition with new state needs a new
 * instance, because every property is a read-only val.
 */
class PaymentEditContent(
    val viewModel: PaymentDrawerState,
    val events: PaymentEvent,
    val scale: Float,
    val status: ResultState,
    val showPreview: Boolean,
    val paymentForm: CartItem,
    val paymentId: String,
    val paymentMethod: PaymentMethod,
    val selection: PaymentCredit,
    val paymentTypes: List<PaymentType>,
    val scope: CoroutineScope,
    val navigator: d2_2,
    val onBack: () -> Unit,
    val uiState: PaymentScreenContentAlias,
    val documents: List<PaymentTypeEntity>,
    val employee: EmployeeRealm,
    val errorState: MutableState<Boolean>,
    val showDetails: Boolean
) {
    /**
     * Lets callers use an instance like a composable function, for example content(padding).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Built once per composition and passed to both the preview and the form, so an amount
        // edit in either goes through viewModel.onAmountChange with the same events and scale.
        val onAmountChange: (String) -> Unit = { amount -> viewModel.onAmountChange(amount, events, scale) }

        Column {
            // weight(1f) gives this box all height the column has left, which keeps the divider
            // and confirm button pinned below the content.
            Box(modifier = Modifier.weight(1f)) {
                if (showPreview) {
                    // Overrides the inherited text style with an 18sp font size for everything
                    // inside the preview only; the form branch keeps the surrounding style.
                    CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(fontSize = 18.sp)) {
                        PaymentEditPreview(
                            viewModel,
                            paymentForm,
                            scale,
                            paymentId,
                            paymentMethod,
                            selection,
                            events,
                            paymentTypes,
                            scope,
                            navigator,
                            onBack,
                            onAmountChange,
                            uiState,
                            documents,
                            employee,
                            errorState
                        )
                    }
                } else {
                    // The form gets narrow callbacks instead of the drawer state: a reference to
                    // setEditPayment, a lambda removing a payment type, and a dismiss action that
                    // closes the editor using the scope, navigator and error flag.
                    PaymentEditForm(
                        paymentForm,
                        scale,
                        paymentId,
                        paymentMethod,
                        selection,
                        events,
                        paymentTypes,
                        viewModel::setEditPayment,
                        { payment: PaymentType -> viewModel.removePayment(payment) },
                        { dismissEditor(scope, navigator, errorState) },
                        onBack,
                        onAmountChange,
                        uiState,
                        documents,
                        employee
                    )
                }
            }

            Divider()

            // Disabled whenever status is ResultState.Loading, so clicks during a pending
            // operation are not delivered to onConfirm.
            Button(
                onClick = events.onConfirm,
                modifier = Modifier
                    .widthIn(min = 300.dp)
                    .align(Alignment.CenterHorizontally)
                    .padding(8.dp),
                enabled = status !is ResultState.Loading
            ) {
                // The label text depends on showDetails.
                PaymentButtonLabel(showDetails)
            }
        }
    }
}
