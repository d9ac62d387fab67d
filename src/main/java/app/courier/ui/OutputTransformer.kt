/*
 * Forwards each upstream value to one downstream collector after filtering or converting it, by a
 * rule chosen once through stage. Some stages only filter: they pass Error outputs, Success
 * outputs, paging states whose refresh is not loading, or the non-null second value of a Pair.
 * Other stages convert: they wrap the value in AsyncData, extract a commerce id, list a map's
 * values, prepend an entry to an employee list, or wrap Realm results. Each branch casts the value
 * to the type it expects.
 */
package app.courier.ui

import app.courier.CourierRepository
import app.sales3.CartItem
import app.sales3.CustomerPerson
import app.sync.OrderRequestWrap
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.OrderRequestRealm
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector
import ui.async.AsyncData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState.NotLoading

/**
 * Flow collector that filters or transforms each value as selected by [stage]
 * before passing it on to [downstream].
 */
class OutputTransformer(
    val downstream: FlowCollector<Any?>,
    val stage: Int
) : FlowCollector<Any?> {
    /**
     * Stage 8 and any other unlisted number take the else branch, which treats the value as
     * RealmResults.
     */
    override suspend fun emit(value: Any?) {
        // Stage 8 (paging's cachedIn wiring) moved to MergedLibraryOutputTransformer.
        when (stage) {
            0 -> { val o = value as Output<*>; if (o is Output.Error) downstream.emit(o) }
            1 -> { val o = value as Output<*>; if (o is Output.Success) downstream.emit(o) }
            2 -> { if ((value as CombinedLoadStates).refresh is NotLoading) downstream.emit(value) }
            3 -> downstream.emit(AsyncData(value))
            4 -> {
                val e = (value as Output.Success<*>).data as EmployeeResponse?
                val id = e?.configFilters?.commerceId ?: throw Exception("NO_COMMERCE_ASSIGN")
                downstream.emit(id)
            }
            5 -> {
                // Falls back to loading the employee when none was passed in
                val e = value as EmployeeResponse? ?: CourierRepository.fetchEmployee()
                downstream.emit(Output.Success(e))
            }
            6 -> {
                val r = value as Map<*, *>
                downstream.emit(r.values.toList())
            }
            7 -> {
                val r = value as CartItem
                // Emits false only for a CustomerPerson whose customer has flagGeneric equal to 1.
                // Any other item, or a null customer, yields true.
                val isGeneric = (r as? CustomerPerson)?.customer?.flagGeneric?.let { it == 1 } ?: false
                downstream.emit(!isGeneric)
            }
            9 -> {
                val pair = value as Pair<*, *>
                // A Pair whose second value is null emits nothing.
                pair.second?.let { downstream.emit(it) }
            }
            10 -> {
                val list = value as List<EmployeeRealm>
                // The entry with id -1 goes first, so two employees produce a three-entry list.
                val empty = EmployeeRealm().apply { id = -1; fullName = "TODOS" }
                downstream.emit(listOf(empty) + list)
            }
            else -> {
                val r = value as RealmResults<*>
                // Each Realm result becomes one OrderRequestWrap, in the same order.
                val orders = r.map { OrderRequestWrap(it as OrderRequestRealm) }
                downstream.emit(orders)
            }
        }
    }
}
