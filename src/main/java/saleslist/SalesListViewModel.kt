package saleslist

import app.api.RemoteApi
import com.dorsaren.makipos.data.entity.UserSession

/**
 * The sales list screen's model (lost), as app.callbacks.DispatchFunction2 kind 16 reads it to build the list's paging
 * source: the sales API, the session (its currency) and the list's filter.
 */
interface SalesListViewModel {
    val saleApi: RemoteApi
    val userSession: UserSession?
    val filter: SalesListFilter
}

/** The sales list's filter; null leaves a field out of the request. */
data class SalesListFilter(
    val employeeId: Int? = null,
    val customerId: Long? = null,
    val storeId: Int? = null,
    val documentTypeId: Int? = null,
    val statusId: Int? = null,
    val dateFrom: String? = null,
    val dateTo: String? = null,
)
