/*
 * Shows a screen of cash box movements, with a back button, read from the CashDeskViewModel's
 * items state. Each movement is drawn as a card showing its date, amount with currency, movement
 * type, payment type, concept and an optional comment. A placeholder row appears when the list is
 * null or empty. Card values prefer the nested transaction or additional information fields and
 * fall back to the detail's own fields. The info icon appears only when a sale document id
 * resolves, and tapping it asks the view model to open that document.
 */
package app.cashbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorsaren.makipos.data.entity.CashBoxDetail
import app.flow.DateFormats
import app.flow.TextFormatUtils
import app.navigation3.CashDeskViewModel

@Composable
fun CashBoxDetailScaffold(onBackPressed: () -> Unit) {
    // Obtained through viewModel(), so it is scoped to the nearest ViewModelStoreOwner and keeps
    // its state across recompositions.
    val viewModel: CashDeskViewModel = viewModel()

    val items = viewModel.itemsStateHolder.collectAsState()
    // Captured here because a composable local cannot be read inside the click lambda; the card's
    // click handler passes it to the view model.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // The state value may be null, and orEmpty treats null the same as an empty list, so
            // either case shows the single placeholder row.
            if (items.value.orEmpty().isEmpty()) {
                item { with(EmptyMovementItem) { Item() } }
            }
            // Each movement becomes its own lazy item with no key, so items are identified by
            // their position in the list.
            items.value.orEmpty().forEach { detail ->
                item {
                    CashBoxDetailCard(detail) {
                        viewModel.openSaleDocument(context, detail)
                    }
                }
            }
        }
    }
}

@Composable
fun CashBoxDetailCard(detail: CashBoxDetail, onClick: () -> Unit) {
    Card(
        Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
        elevation = 4.dp
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1f gives this column all the width left over, which keeps the optional
            // info icon at the right edge.
            Column(
                Modifier
                    .padding(8.dp)
                    .weight(1f)
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(DateFormats.toLocalFormatDate(detail.createdAt))
                    // The currency symbol comes from additional information first, then from the
                    // detail, then falls back to an empty string; with an empty symbol the amount
                    // text keeps a leading space.
                    val currency = detail.additionalInformation?.currencySymbol ?: detail.currencySymbol
                    ?: ""
                    Text("${currency} ${TextFormatUtils.formatMoneyFloat(detail.amount)}")
                }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    val movement = detail.transaction?.typeMovementName ?: detail.typeMovementName ?: "-----"
                    // Only a movement name equal to "Ingreso", ignoring case, is shown in green;
                    // any other name, including the dash placeholder, is shown in red.
                    val color =
                        if (movement.equals("Ingreso", ignoreCase = true)) Color(0xFF009900) else Color(
                            0xFF990000
                        )
                    Text(movement, color = color)
                    Text(detail.transaction?.typePayment?.name ?: "------")
                }
                Text(detail.concept, style = MaterialTheme.typography.caption)
                // The comment line, with its bold label, is shown only when additional information
                // and its comment are both present.
                detail.additionalInformation?.comment?.let { comentario ->
                    Text(
                        buildAnnotatedString {
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("Comentario: ")
                            }
                            append(comentario)
                        },
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // The sale document id falls back to the detail's own when the transaction has none
            val documentId = detail.transaction?.salSaleDocumentsId ?: detail.salSaleDocumentsId
            // When neither id is present, no icon is drawn, so the card has no way to open a
            // document.
            if (documentId != null) {
                IconButton(onClick = onClick) {
                    Icon(Icons.Filled.Info, contentDescription = null)
                }
            }
        }
    }
}
