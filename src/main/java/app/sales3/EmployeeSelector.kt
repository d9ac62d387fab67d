package app.sales3

import com.dorsaren.makipos.data.model.EmployeeRealm

class EmployeeSelector(
    private val viewModel: CheckoutViewModel,
    private val saleState: PaymentUiState
) {
    suspend fun onEmployees(employees: List<EmployeeRealm>) {
        // Prefers the employee whose id matches the sale's userId; otherwise the first employee
        // of the list (null when empty) is used.
        val match = employees.firstOrNull { it.id == saleState.userId }
        viewModel.pendingCustomer.value = match ?: employees.firstOrNull()
    }
}
