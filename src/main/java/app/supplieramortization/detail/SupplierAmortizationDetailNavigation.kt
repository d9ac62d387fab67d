package app.supplieramortization.detail

import androidx.navigation.NavController
import text.StringReplacer

/**
 * Opens a supplier's amortization detail: the id placeholder is replaced before the name, so text
 * inside [name] is never taken for a placeholder (42 and "abc" give
 * "supplierAmortization/42/detail?name=abc"). app.purchase2.MultiActionRef kind 6 is its reference.
 */
fun NavController.navigateToSupplierAmortizationDetail(supplierAmortizationId: Int, name: String) {
    val url = StringReplacer.replace(
        StringReplacer.replace(
            "supplierAmortization/{supplierAmortizationId}/detail?name={name}",
            "{supplierAmortizationId}",
            supplierAmortizationId.toString()
        ),
        "{name}",
        name,
    )
    navigate(url, null)
}
