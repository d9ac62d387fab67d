package args

import androidx.lifecycle.SavedStateHandle

/**
 * Navigation arguments of the supplier amortization screens
 * ("supplierAmortization/{supplierAmortizationId}/detail?name={name}").
 */
class PaymentArgs(savedStateHandle: SavedStateHandle) {

    /** The supplier amortization id; the route always carries it (an Int argument). */
    val id: Int = savedStateHandle.get<Int>("supplierAmortizationId")!!

    /** The supplier name as the route carries it (URL-encoded), or null when absent. */
    val code: String? = savedStateHandle.get<String>("name")
}
