package editorder

import com.dorsaren.makipos.data.rest.entity.raw.AdditionalField
import com.dorsaren.makipos.data.rest.entity.raw.AdditionalInfo

import java.io.Serializable

/**
 * Serializable, so every map and list value put in here must itself be serializable or writing the
 * object fails.
 */
data class EditOrderParams(
    val orderId: Int,
    val flagPickUp: Int,
    val customerId: Int,
    val addressId: Int,
    val comment: String,
    val costShipping: Float,
    val orderStateId: Int,
    val table: String?,
    val clone: Boolean,
    val guideData: Map<String, Any>?,
    val payment: Map<String, AdditionalField>?,
    val survey: Map<String, AdditionalField>?,
    val paymentType: AdditionalInfo.PaymentType?,
    val promotions: List<Any>?
) : Serializable {
    /**
     * The order may still be changed as a new one (a clone): PointSaleFragment hides the customer link otherwise, as
     * OrderCreateFragment hides its footer when clone is false.
     */
    val enabled: Boolean get() = clone
}
