package app.amortization

import android.net.Uri
import androidx.navigation.NavController

/**
 * Opens the detail of one amortization under the customer's name: the "amortization/{amortizationId}/detail?name={name}"
 * route app.flow.UiLambdaDispatcher kind 6 registers (the bound reference app.purchase2.MultiActionRef kind 9 runs
 * the same navigation).
 */
fun NavController.navigateToAmortizationDetail(amortizationId: Long, name: String) {
    navigate(
        "amortization/{amortizationId}/detail?name={name}"
            .replace("{amortizationId}", amortizationId.toString())
            .replace("{name}", Uri.encode(name))
    )
}
