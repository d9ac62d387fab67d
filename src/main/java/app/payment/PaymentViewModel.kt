/*
 * A payment screen view model built on AmortizationViewModel with a new SalesRepository. It reads
 * PaymentArgs from the saved state and URL-decodes their code. At construction it sets up a
 * resource that fetches the supplier amortizations for the argument id, newest created first, and
 * maps them to reports. The base reads that resource through getSessionJob.
 */
package app.payment

import amortization.AmortizationViewModel
import androidx.lifecycle.SavedStateHandle
import args.PaymentArgs
import async.AsyncResource
import app.core.AppContext
import app.repository.SalesRepository
import state.createStateFlowStarted as stateFlowFromCall
import java.net.URLDecoder

class PaymentViewModel(
    savedStateHandle: SavedStateHandle,
) : AmortizationViewModel(SalesRepository(), "CTAXPAG") {
    init {
        AppContext.application
    }

    val param: PaymentArgs = PaymentArgs(savedStateHandle)
    /**
     * The one-argument URLDecoder.decode uses the platform default charset and throws on a
     * malformed percent escape.
     */
    val code: String = URLDecoder.decode(param.code) ?: ""
    private val sessionJob: AsyncResource = stateFlowFromCall {
        mapEntitiesToReports(
            repository.salesApi.getSupplierAmortizations(
                param.id,
                "typeDocument,caDocument",
                "created_at",
                "desc"
            )
        )
    }

    override fun getSessionJob(): AsyncResource {
        return sessionJob
    }

    /** The base's source, under the name this screen reads. */
    val repository: SalesRepository get() = source
}
