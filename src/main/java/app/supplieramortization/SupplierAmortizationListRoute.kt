package app.supplieramortization

import androidx.compose.runtime.Composable
import app.orders.compose.OrderUiHelpers

/**
 * Start of the supplier amortization graph (navigation.NavGraphRoutes): the suppliers' amortization
 * list, whose detail and history buttons open those routes by the supplier's id and the name the
 * card hands over; the menu button runs [onOpenDrawer].
 */
@Composable
fun SupplierAmortizationListRoute(
    onOpenDetail: (Int, String) -> Unit,
    onOpenHistory: (Int, String) -> Unit,
    onOpenDrawer: () -> Unit,
) {
    OrderUiHelpers.AmortizationScreen(
        { supplier, name -> onOpenDetail(supplier.id, name) },
        { supplier, name -> onOpenHistory(supplier.id, name) },
        onOpenDrawer,
    )
}
