/*
 * Applies upload results to the checkout. A successful result whose payload is a PaymentType is
 * copied with urlVoucher set to the result's resultData and passed to viewModel.updatePayment. An
 * error is shown as a short Toast, and any other emitted value is ignored.
 */
package app.ui.payment2

import android.content.Context
import android.widget.Toast
import ui.async.AsyncData
import ui.async.AsyncError
import app.flow.UploadResult as ImagePickerResult
import ui.async.ResultState
import app.flow.AppUtils as StringUtils
import app.sales3.CheckoutViewModel
import com.dorsaren.makipos.data.entity.PaymentType
import kotlinx.coroutines.flow.FlowCollector

public class PaymentTypeCollector(
    private val viewModel: CheckoutViewModel,
    private val context: Context
) : FlowCollector<Any?> {
    override suspend fun emit(result: Any?) {
        val value = result
        if (value is AsyncData<*>) {
            // data must be an UploadResult here or the cast throws ClassCastException. A payload
            // that is not a PaymentType is dropped without any message.
            val sessionResult = value.data as ImagePickerResult
            val payload = sessionResult.payload
            if (payload is PaymentType) {
                val uris = sessionResult.resultData
                val updatedType = payload.copy(
                    urlVoucher = uris
                )
                viewModel.updatePayment(updatedType)
            }
        } else if (value is AsyncError<*>) {
            val message = StringUtils.errorMessage(value.throwable)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
