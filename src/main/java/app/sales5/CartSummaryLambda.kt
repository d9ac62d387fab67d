/*
 * Provides three cart helpers by id: 0 loads the session's units, 1 resets the customer and
 * reloads the cart, and any other id builds the cart title.
 */
package app.sales5

import app.flow.CartCustomerStore
import app.repository.CartType
import com.dorsaren.makipos.data.model.UnitRealm
import io.realm.Realm
import app.sales5.CartViewModel as SalesCartViewModel

class CartSummaryLambda(val viewModel: SalesCartViewModel, val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val session = viewModel.session() ?: return emptyList<Any>()
                // copyFromRealm detaches the results so they stay usable after use closes the
                // Realm; no session yields an empty list.
                return Realm.getInstance(com.bumptech.glide.createRealmConfigForSession(session)).use { realm ->
                    realm.copyFromRealm(realm.where(UnitRealm::class.java).findAll())
                }
            }
            1 -> {
                // Both steps use mode.value!!, so they throw if the mode is unset.
                CartCustomerStore.clearSelectedCustomer(viewModel.mode.value!!)
                val list = viewModel.cartRepository.getCart(viewModel.mode.value!!)
                viewModel.cartItems.value = list
                return Unit
            }
            else -> {
                val name = when (viewModel.mode.value) {
                    null, CartType.SALES -> "Ventas"
                    CartType.ORDER -> "Pedidos"
                    CartType.PURCHASE -> "Compras"
                    CartType.QUOTATION -> "Cotizacion"
                }
                val label = viewModel.costLabel.value ?: ""
                var total = 0.0
                for (item in viewModel.cartItems.value) {
                    total += item.quantity.toDouble()
                }
                // Example: a sales cart with quantities 2 and 3 gives "Ventas: label (5)"; a null
                // mode counts as sales.
                return String.format("%s: %s (%.0f)", name, label, total.toFloat())
            }
        }
    }
}
