/*
 * Shows a supplier's total card with the PEN entry's disburse amount, or "0.00" when that entry or
 * amount is missing.
 */
package app.expense2

import androidx.compose.runtime.Composable
import com.dorsaren.makipos.data.model.Supplier
import com.bumptech.glide.ComposeUtils
import androidx.compose.runtime.currentComposer

@Composable
fun SupplierHeaderItem(supplier: Supplier) {
    val dueAmount = supplier.currencyAmount["PEN"]?.disburse ?: "0.00"
    ComposeUtils.supplierTotalCard(0, currentComposer, dueAmount, supplier.name, null)
}
