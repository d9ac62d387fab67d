/*
 * Builds the item renderer for a paged list that mixes purchase documents with title rows. Each
 * index is looked up in the LazyPagingItems. A DocumentItem becomes a QuestionRow that shows
 * dashes for a missing supplier name, number or type, and tapping it passes the document to
 * documentActions. A ListItem becomes a gray title followed by a divider.
 */
package app.orders.filter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlin.Function1
import app.flow.formatMoneyFloat as moneyFormat
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument

/**
 * Returns a lambda in the shape of a lazy list's item content, not a composable itself. Each call
 * reads purchaseDocuments[index], which also tells paging that the index was accessed. The !!
 * throws if that index holds null.
 */
fun PurchaseDocumentItems(
    purchaseDocuments: LazyPagingItems<PurchaseDocumentItem>,
    documentActions: Function1<PurchaseDocument, *>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    when (val documentItem = purchaseDocuments[index]!!) {
        is DocumentItem -> QuestionRow(
            name = documentItem.document.supplier.name ?: "-------",
            total = moneyFormat(documentItem.document.amount),
            // "null-null" is how a missing series and number come back
            number1 = documentItem.document.documentNumber.takeUnless { it == "null-null" } ?: "-------",
            number2 = documentItem.document.typeDocument?.code ?: "--------",
            description1 = documentItem.document.paymentStateName,
            moneySymbol = documentItem.document.currencySymbol,
            description2 = documentItem.document.payment.name,
            description3 = documentItem.document.warehouse.name
        ) { documentActions(documentItem.document) }

        is ListItem -> {
            Row(
                Modifier.padding(top = 8.dp, bottom = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The horizontal padding applies only to the title; the Divider follows it on the
                // same line, centered vertically by the Row.
                Text(documentItem.title, Modifier.padding(horizontal = 16.dp), color = Color.Gray)
                Divider()
            }
        }
    }
}
