/*
 * Renders one purchase document as a lazy-list item. It turns each field of the document into
 * display text, then passes that text to documentDetails together with the image URLs and the
 * click callback. A divider closes the item. Missing values fall back to a row of dashes, so every
 * detail line has text. The skip check runs first, so none of this formatting happens on a skipped
 * pass.
 */
package app.purchase.ui

import app.compose.material.MaterialCalls
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.TypeDocument
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import androidx.compose.ui.Modifier

class PurchaseDocumentItem(val purchaseDocument: PurchaseDocument, val onClickAction: (String) -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The item skips only when bit 0x10 of changed is set, bit 0x01 is clear and the composer
        // allows skipping; any other combination emits the content.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val document: PurchaseDocument = purchaseDocument
            val warehouse: String = document.warehouse.name

            val typeDocument: TypeDocument? = document.typeDocument
            val typeDocumentStr: String = typeDocument?.name ?: "-------"

            val commentary: String = document.commentary ?: "-------"
            val timeStampStr: String = AppUtils.parseToDateFormat(document.dateDocument, true)
            val methodPay = document.payment.description
            // The string "null-null" is mapped to null so it shows as dashes; for example
            // "F001-123" passes through unchanged, while "null-null" becomes "-------".
            val numberDocument: String = document.documentNumber.run { if (this != "null-null") this else null } ?: "-------"
            val supplier: String = document.supplier.name ?: "-------"

            val details: @Composable () -> Unit = { documentDetails(
                documentNumber = numberDocument,
                supplier = supplier,
                documentType = typeDocumentStr,
                date = timeStampStr,
                warehouse = warehouse,
                comment = commentary,
                payment = methodPay,
                attachments = document.urlImages,
                onShowImage = onClickAction
            ) }
            (details as (Composer, Int) -> Unit)(composer,
                0
            )
            // The divider carries 16 dp of bottom padding, which spaces this item from the next
            // one in the list.
            MaterialCalls.Divider(
                Modifier.padding(bottom = 16.dp),
                0L,
                0.0f,
                0.0f,
                composer,
                6,
                14
            )
        }
    }
}
