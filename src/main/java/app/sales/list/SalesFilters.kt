package app.sales.list

import com.dorsaren.makipos.data.entity.PaymentState
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.StateSales
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm

/**
 * Empty lists and empty strings are left out of the query. The dates are sent only when
 * isIncludeDate is true.
 */
data class SalesFilters(
    val stateIds: List<Int>,
    val typeDocumentIds: List<Int>,
    val paymentStates: List<Int>,
    val searchDocument: String?,
    val isIncludeDate: Boolean,
    val startDate: String,
    val endDate: String,
    val customerId: String?,
    val employeeId: List<Int>,
    val warehouseId: List<Int>
) {
    // Other names the sales list reads these ids under.
    val employeeIds: List<Int> get() = employeeId
    val warehouseIds: List<Int> get() = warehouseId

    companion object {
        /**
         * The filter of the sheet's selections: each chosen state, document and payment state,
         * employee and warehouse gives its id; the fourth value fills the same slot as searchDocument.
         */
        operator fun invoke(
            selectedSaleStates: List<StateSales>,
            selectedTypeDocuments: List<SeriesDocument>,
            selectedPaymentStates: List<PaymentState>,
            deliveryStates: String?,
            isIncludeDate: Boolean,
            selectedInitialDate: String,
            selectedEndedDate: String,
            customerId: String?,
            employeeList: List<EmployeeRealm>,
            warehouseList: List<WarehouseEntity>
        ) = SalesFilters(
            selectedSaleStates.map { it.id },
            selectedTypeDocuments.map { it.salTypeDocumentsId },
            selectedPaymentStates.map { it.id },
            deliveryStates,
            isIncludeDate,
            selectedInitialDate,
            selectedEndedDate,
            customerId,
            employeeList.map { it.id },
            warehouseList.map { it.id }
        )
    }
}
