package app.purchase.ui

import app.compose.material.MaterialCalls
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.TypeDocument
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import l0.m_2

class PurchaseDocumentItem(val purchaseDocument: PurchaseDocument, val onClickAction: (PurchaseDocument) -> Unit) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Type, commentary, number and supplier fall back to "-------"; warehouse, date,
            // payment and images are passed unchanged.
            val document: PurchaseDocument = purchaseDocument
            val warehouse: String = document.warehouse.name

            val typeDocument: TypeDocument? = document.typeDocument
            val typeDocumentStr: String = typeDocument?.name ?: "-------"

            val commentary: String = document.commentary ?: "-------"
            val timeStampStr: String = AppUtils.parseToDateFormat(document.dateDocument, true)
            val methodPay = document.payment.description
            // A number equal to "null-null" counts as missing and is shown as "-------", like the
            // other absent fields.
            val numberDocument: String = document.documentNumber.run { if (this != "null-null") this else null } ?: "-------"
            val supplier: String = document.supplier.name ?: "-------"

            documentDetails(
                numberDocument = numberDocument,
                supplier = supplier,
                nameDocument = typeDocumentStr,
                datePurchase = timeStampStr,
                warehouse = warehouse,
                comment = commentary,
                methodPay = methodPay,
                images = document.urlImages,
                onClickAction = onClickAction,
                composer,
                0,
                0
            )
            // Runs after documentDetails, so this follows each document block in the list.
            MaterialCalls.Divider(
                a_2.n(m_2.r, 0.0f, 0.0f, 0.0f, 16f, 7),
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
