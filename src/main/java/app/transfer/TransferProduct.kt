package app.transfer

import app.flow.TextFormatUtils.parseFloatSafe
import com.dorsaren.makipos.data.model.Product
import java.util.UUID

/**
 * A product line of the transfer or requisition list being edited: the typed [quantity], or, while
 * [showConversions] is set, one quantity per unit in [conversions].
 */
data class TransferProduct(
    @JvmField val product: Product,
    @JvmField val conversions: List<TransferConversion>,
    @JvmField val quantity: String,
    @JvmField val showConversions: Boolean,
    @JvmField val externalStock: Float,
    @JvmField val isChecked: Boolean,
    @JvmField val uuid: UUID,
) {
    /** Base units asked for: the sum over the unit rows while they are shown, else the typed quantity. */
    fun totalQuantity(): Float =
        if (showConversions) conversions.sumOf { (it.quantity * it.conversionQuantity).toDouble() }.toFloat()
        else parseFloatSafe(quantity)
}
