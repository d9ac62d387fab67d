/*
 * Captures the filter screen's state: a loading flag, an error message, and option lists for
 * series, sale states, payment states, employees and warehouses. It also holds the chosen customer
 * and the employees and warehouses picked from those lists. As a data class, it changes through
 * copy.
 */
package app.sales.filter

import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentState
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.StateSales
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm

data class SalesDocumentFilterState(
    val isLoading: Boolean,
    val typeDocuments: List<SeriesDocument>,
    val saleStates: List<StateSales>,
    val paymentState: List<PaymentState>,
    val customer: CustomerEntity?,
    val error: String?,
    val employees: List<EmployeeRealm>,
    val warehouses: List<WarehouseEntity>,
    val employeeSelected: List<EmployeeRealm>,
    val warehousesSelected: List<WarehouseEntity>
)
