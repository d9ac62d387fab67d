/*
 * Renders one of two Compose layouts behind a single three-argument function object and picks the
 * layout by mode. Each public constructor fixes the mode: 0 for the document and phone block, 1
 * for the price and customer toolbar. The constructor arguments are held untyped in first, second
 * and third and cast back inside invoke, so their types must match the mode set with them. In mode
 * 1 the visible field carries isGuestMode rather than a visibility flag.
 */
package app.ui.payment2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.TextFormatUtils as PriceParser
import app.navigation2.CustomerSelectionSection
import app.sales3.CartItem
import app.sales3.CustomerPerson
import app.sales3.PaymentUiState
import kotlin.Function3

class InfoAndToolbarLambda private constructor(
    val mode: Int,
    val visible: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(documentNumber: String, phone: String, detail: String, visible: Boolean) : this(0, visible, documentNumber, phone, detail)
    constructor(uiState: PaymentUiState, customerState: CartItem, isGuestMode: Boolean, onEvent: PaymentEvent) : this(1, isGuestMode, uiState, customerState, onEvent)
    /**
     * Only p1 is read, and only in mode 0, where it must be a ColumnScope or the cast throws. Any
     * mode other than 0 takes the toolbar branch. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.mode) {
            0 -> {
                p1 as ColumnScope
                val detail = this.third as String
                // Only the detail text animates in and out with visible. The two labelled lines
                // are always shown; for example "Num. Doc: " plus "123" gives "Num. Doc: 123".
                p1.AnimatedVisibility(visible = visible ) {
                    Text(text = detail) }
                Text(text = ("Num. Doc: " + (this.first as String)))
                Text(text = ("Telefono: " + (this.second as String))) }
            else -> {
                val uiState = this.first as PaymentUiState
                val customerState = this.second as CartItem
                Row(modifier = Modifier.padding(horizontal = 4.dp), verticalAlignment = Alignment.o) {
                    Text(text = "${uiState.currencySymbol} ${PriceParser.formatPrice(uiState.finalTotal)}", color = MaterialTheme.colorScheme.d(), fontSize = 18.sp, fontWeight = FontWeight.z, lineHeight = 12.sp)
                    // The original total is drawn at the smaller 12.sp size with the d decoration,
                    // and only while showOriginalTotal.value is true.
                    if (uiState.showOriginalTotal.value) { Text(text = "${uiState.currencySymbol} ${PriceParser.formatPrice(uiState.originalTotal)}", color = MaterialTheme.colorScheme.d(), fontSize = 12.sp, textDecoration = TextDecoration.d, lineHeight = 12.sp) } }
                Text(text = "(${uiState.itemCount})", modifier = Modifier.padding(horizontal = 4.dp), color = MaterialTheme.colorScheme.d(), fontWeight = FontWeight.z, lineHeight = 12.sp)
                // The customer section appears only when customerState is a CustomerPerson; third
                // is cast to PaymentEvent only on that path.
                if (customerState is CustomerPerson) { CustomerSelectionSection(uiState, customerState.customer, visible, this.third as PaymentEvent) } } }
        return Unit
    }
}
