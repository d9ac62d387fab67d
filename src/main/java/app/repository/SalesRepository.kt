/*
 * Wraps RemoteApi calls for orders, suppliers, customer debts and expenses, turning screen
 * requests into the maps and raw objects the API takes and mapping supplier results through
 * SupplierMapper. Most methods are a single suspend call that keeps nothing; the only state is
 * cartState, which the sales screens switch through setAppState.
 */
package app.repository

import app.api.ApiFactory
import app.api.RemoteApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import app.expense2.SearchPagingSource
import com.dorsaren.makipos.data.entity.ExpenseEntity
import kotlinx.coroutines.flow.map
import com.dorsaren.makipos.data.model.SupplierMapper
import com.dorsaren.makipos.data.rest.entity.raw.SupplierCreateRaw

class SalesRepository(val salesApi: RemoteApi) {

    /**
     * The no-argument form asserts that the factory's API is non-null, so it throws
     * NullPointerException at construction otherwise.
     */
    constructor() : this(ApiFactory.getSalesDateApi()!!)

    suspend fun convertOrder(orderId: Int) {
        val data = mapOf("orderId" to orderId, "typeConvert" to 2)
        salesApi.convertOrders(data)
    }

    suspend fun listSuppliers(filter: SupplierRequest) =
        salesApi.getSuppliers(filter.page, filter.limit, filter.search)
            .map { SupplierMapper.transform(it) }

    suspend fun getSupplier(id: Int) = SupplierMapper.transform(salesApi.getSupplier(id))

    suspend fun deleteSupplier(id: Int) = salesApi.deleteSupplier(id)

    suspend fun searchSuppliers(filter: SupplierRequest): List<Any> {
        // An empty search text is sent as null rather than as an empty string.
        val key = filter.search.ifEmpty { null }
        return salesApi.getSupplierDebts(key, filter.limit, filter.page)
            .map { SupplierMapper.transform(it) }
    }

    suspend fun updateSupplier(id: Int, cmd: SupplierCreateRequest) {
        // A blank commercial name falls back to the name, and an empty phone becomes an empty list
        // rather than a list holding one empty string.
        val commercialName = cmd.commercialName.ifEmpty { cmd.name }
        val phone = if (cmd.phone.isEmpty()) listOf() else listOf(cmd.phone)
        val contact = mapOf("taxIdentification" to cmd.documentNumber)
        salesApi.updateSupplier(
            id, SupplierCreateRaw(
                cmd.name,
                commercialName,
                cmd.documentNumber,
                cmd.address,
                phone,
                contact,
                cmd.flagTypePerson
            )
        )
    }

    suspend fun createSupplier(cmd: SupplierCreateRequest) {
        // The fallback value lands in the commercial-name position, so with commercialName "" and
        // name "North", both fields are sent as "North".
        val name = cmd.commercialName.ifEmpty { cmd.name }
        val phone = if (cmd.phone.isEmpty()) listOf() else listOf(cmd.phone)
        val contact = mapOf("taxIdentification" to cmd.documentNumber)
        salesApi.createSupplier(
            SupplierCreateRaw(
                cmd.name,
                name,
                cmd.documentNumber,
                cmd.address,
                phone,
                contact,
                cmd.flagTypePerson,
            )
        )
    }

    suspend fun searchCustomers(page: Int, limit: Int, search: String) =
        (if (search == "") {
            // An empty search is sent as null; both branches return only the results of the
            // response.
            salesApi.getCustomerDebts(search = null, page = page, limit = limit).results
        } else {
            salesApi.getCustomerDebts(search = search, page = page, limit = limit).results
        })

    /** The supplier's expenses between two dates (yyyy-MM-dd), a page at a time (SearchPagingSource's expense mode). */
    fun getExpenses(supplierId: Int, startDate: String, endDate: String) =
        Pager(PagingConfig(10)) { SearchPagingSource(startDate, endDate, supplierId) }.flow
            .map { data -> data.map { it as ExpenseEntity } }


    /** The cart the sales screens work on; ResultCallbackAdapter returns it to SALES when a checkout is cancelled. */
    var cartState: CartType = CartType.SALES
        private set

    fun setAppState(cartType: CartType) {
        cartState = cartType
    }
}
