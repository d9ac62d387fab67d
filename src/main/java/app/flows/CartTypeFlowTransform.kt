package app.flows

import app.flow.CartCustomerStore
import app.repository.CartType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * The customer chosen for the cart type (CartCustomerStore), sent again each time that choice changes; null while
 * none is chosen. The cart's header maps it to the customer's name, person type and id.
 */
@Suppress("UNUSED_PARAMETER")
fun CartTypeFlowTransform(arity: Int, kind: Int): suspend FlowCollector<Any?>.(CartType) -> Unit = { type ->
    emitAll(
        CartCustomerStore.selectedCustomerIds.map { it[type] }.distinctUntilChanged()
            .map { id -> id?.let { CartCustomerStore.findCustomer(it) } }
    )
}
