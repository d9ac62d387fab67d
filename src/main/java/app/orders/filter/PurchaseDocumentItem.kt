package app.orders.filter

import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument

/**
 * A row of the purchase history list: a document (DocumentItem) or a date header (ListItem).
 */
sealed interface PurchaseDocumentItem

/** A purchase document row. */
data class DocumentItem(val document: PurchaseDocument) : PurchaseDocumentItem

/** A section header row; title is the text it shows. */
sealed interface ListItem : PurchaseDocumentItem {
    val title: String
}
