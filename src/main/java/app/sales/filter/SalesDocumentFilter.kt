/*
 * Holds a sales document filter's selections: document series, sale and payment states, employees
 * and warehouses, an optional customer id, and a date range stored as dd/MM/yyyy strings.
 * Serialization succeeds only if every listed entity type is serializable too.
 */
package app.sales.filter

import com.dorsaren.makipos.data.entity.PaymentState
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.StateSales
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.GregorianCalendar

data class SalesDocumentFilter(
    val selectedTypeDocuments: List<SeriesDocument>,
    val selectedSaleStates: List<StateSales>,
    val selectedPaymentState: List<PaymentState>,
    val initialDate: String,
    val endedDate: String,
    val customerId: String?,
    val employeeId: List<EmployeeRealm>,
    val warehouseId: List<WarehouseEntity>
) : Serializable {
    /**
     * Starts with no selections and no customer. Both dates are today in the default time zone, so
     * the range covers a single day.
     */
    constructor() : this(
        selectedTypeDocuments = emptyList(),
        selectedSaleStates = emptyList(),
        selectedPaymentState = emptyList(),
        initialDate = SimpleDateFormat("dd/MM/yyyy").format(GregorianCalendar().time),
        endedDate = SimpleDateFormat("dd/MM/yyyy").format(GregorianCalendar().time),
        customerId = null,
        employeeId = emptyList(),
        warehouseId = emptyList()
    )
}
