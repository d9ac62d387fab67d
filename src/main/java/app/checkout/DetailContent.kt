/*
 * Two composables for document screens. The first is a padded full-width row with a title, an
 * optional small label under the title and a trailing text. The second is a dialog titled with the
 * payment's document type name, whose body is drawn by DocumentDialogContent.
 */
package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.TitledDialog
import document.DocumentDialogContent
import document.DocumentViewState
import app.sales3.CartItem
import app.sales3.PaymentUiState

@Composable
fun DetailContent(
    modifier: Modifier,
    trailingText: String,
    title: String,
    isAssigned: Boolean,
) {
    Row(
        modifier.padding(horizontal = 20.dp, vertical = 4.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        Column {
            Text(title)
            // The smaller label shows only when isAssigned is true and adds a second line to the
            // left column.
            if (isAssigned) {
                Text(
                    "(Almacen Asignado)",
                    style = LocalTextStyle.current.copy(fontSize = 10.sp, fontWeight = Y0.k.w),
                )
            }
        }
        Text(trailingText)
    }
}

@Composable
fun DocumentDetailDialog(
    payment: PaymentUiState,
    state: DocumentViewState,
    item: CartItem,
    flag: Boolean,
) {
    // Dismissal goes to the state's onDismissRequest, so the caller decides when the dialog
    // closes.
    TitledDialog(
        title = payment.document.documentType.name,
        onDismissRequest = state.onDismissRequest,
        content = {
            DocumentDialogContent(payment, item, flag, state)
        },
    )
}
