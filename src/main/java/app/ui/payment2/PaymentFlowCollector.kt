/*
 * Collects an image-picker session's result flow into a CollectorAdapter built from the payment
 * type and processing state; a null session or flow returns at once.
 */
package app.ui.payment2

import androidx.compose.runtime.MutableState
import app.flow.CollectorAdapter
import app.flow.ImagePickerSession
import com.dorsaren.makipos.data.entity.PaymentType

suspend fun PaymentFlowCollector(
    session: ImagePickerSession?,
    typePayment: PaymentType,
    isProcessingImage: MutableState<Boolean>
) {
    if (session == null) return
    val flow = session.resultFlow ?: return
    flow.collect(CollectorAdapter(26, typePayment, isProcessingImage))
}
