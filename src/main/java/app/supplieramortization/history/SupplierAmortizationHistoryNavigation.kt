package app.supplieramortization.history

import androidx.navigation.NavController
import text.StringReplacer

/**
 * Opens a supplier's amortization history, with the same substitution order as the detail route.
 * app.purchase2.MultiActionRef kind 7 is its reference.
 */
fun NavController.navigateToSupplierAmortizationHistory(supplierAmortizationId: Int, name: String) {
    val url = StringReplacer.replace(
        StringReplacer.replace(
            "supplierAmortization/{supplierAmortizationId}/history?name={name}",
            "{supplierAmortizationId}",
            supplierAmortizationId.toString()
        ),
        "{name}",
        name,
    )
    navigate(url, null)
}
