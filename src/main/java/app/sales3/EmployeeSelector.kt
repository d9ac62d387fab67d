package app.sales3

import com.dorsaren.makipos.data.model.EmployeeRealm
import hc.f_2

class EmployeeSelector(
    private val viewModel: CheckoutViewModel,
    private val saleState: PaymentUiState
) {
    suspend fun onEmployees(employees: List<EmployeeRealm>) {
        // Prefers the employee whose id matches the sale's userId; otherwise the result of f_2.S0
        // on the whole list is used.
        val match = employees.firstOrNull { it.id == saleState.userId }
        viewModel.pendingCustomer.value = match ?: f_2.S0(employees)
    }
}
