/*
 * Holds one amortization document row with its amounts, quotas, display color, linked ids and
 * optional entity, and gives it value semantics by hand. equals, hashCode and toString each cover
 * every field. The companion copy keeps every field except the quota list, which is how a payment
 * narrows a document down to the chosen quotas.
 */
package app.payment

import hashing.HashCombiner
import hashing.combineFloatHash
import hashing.combineListHash
import com.dorsaren.makipos.data.entity.AmortizationEntity
import color.ColorTokens

/**
 * A plain class rather than a data class, so its equality and hash come only from the overrides
 * below.
 */
class SupplierAmortizationReport(
    val type: String,
    val numDoc: String,
    val amount: Float,
    val amountPayment: Float,
    val total: Float,
    val quotas: List<QuotaItem>,
    val color: Long,
    val id: Int,
    val saleDocumentId: Int,
    val purchaseDocumentId: Int,
    val amortizationEntity: AmortizationEntity?
) {
    /**
     * The quota list and the two document ids are labelled listQuotas, salDocumentId and
     * purDocumentId, and the color is printed through ColorTokens.
     */
    override fun toString(): String =
        "SupplierAmortizationReport(type=$type, numDoc=$numDoc, amount=$amount, amountPayment=$amountPayment, total=$total, listQuotas=$quotas, color=${ColorTokens.colorToString(color)}, id=$id, salDocumentId=$saleDocumentId, purDocumentId=$purchaseDocumentId, amortizationEntity=$amortizationEntity)"

    /**
     * Folds the fields in declaration order with a multiplier of 31. The id is added straight onto
     * the combined color hash, and a null entity contributes 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode() * 31
        result = HashCombiner.combineStringHash(numDoc, result, 31)
        result = combineFloatHash(result, amount, 31)
        result = combineFloatHash(result, amountPayment, 31)
        result = combineFloatHash(result, total, 31)
        result = combineListHash(result, 31, quotas)
        val stable = ColorTokens.stable
        result = HashCombiner.combineLongHash(result, 31, color) + id
        result = result * 31 + saleDocumentId
        result = result * 31 + purchaseDocumentId
        return result * 31 + (amortizationEntity?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupplierAmortizationReport) return false
        if (type != other.type) return false
        if (numDoc != other.numDoc) return false
        // Floats are compared with compareTo, so NaN equals NaN while 0.0f and -0.0f are treated
        // as different.
        if (amount.compareTo(other.amount) != 0) return false
        if (amountPayment.compareTo(other.amountPayment) != 0) return false
        if (total.compareTo(other.total) != 0) return false
        if (quotas != other.quotas) return false
        // Colors are compared through ColorTokens.colorEquals rather than with ==.
        if (!ColorTokens.colorEquals(color, other.color)) return false
        if (id != other.id) return false
        if (saleDocumentId != other.saleDocumentId) return false
        if (purchaseDocumentId != other.purchaseDocumentId) return false
        if (amortizationEntity != other.amortizationEntity) return false
        return true
    }

    companion object {
        /**
         * Copies every field except quotas from the source. An empty list is accepted here, and
         * dropping documents with no quotas is left to the caller.
         */
        fun copyWithQuotas(source: SupplierAmortizationReport, quotas: ArrayList<QuotaItem>): SupplierAmortizationReport =
            SupplierAmortizationReport(
                source.type,
                source.numDoc,
                source.amount,
                source.amountPayment,
                source.total,
                quotas,
                source.color,
                source.id,
                source.saleDocumentId,
                source.purchaseDocumentId,
                source.amortizationEntity
            )
    }
}
