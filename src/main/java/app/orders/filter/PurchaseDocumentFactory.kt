/*
 * Wraps each PurchaseDocument in a new DocumentItem, doing no other work.
 */
package app.orders.filter

import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument

object PurchaseDocumentFactory : suspend (PurchaseDocument) -> DocumentItem {
    override suspend fun invoke(document: PurchaseDocument): DocumentItem {
        return DocumentItem(document)
    }
}
