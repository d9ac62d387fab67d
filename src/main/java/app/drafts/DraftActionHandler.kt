/*
 * Handles draft-screen events through one function type, choosing the behaviour by the kind fixed
 * at construction. Kind 0 takes a DraftAction. Applying a draft restores its customer, if any, and
 * its products into the cart, then leaves the screen, while a delete request first asks for
 * confirmation. Any other kind treats the argument as the adapter's new list. The argument must
 * match the kind, since the casts throw otherwise.
 */
package app.drafts

import android.app.AlertDialog
import app.flow.CartCustomerStore
import app.flow.DialogActionListener
import app.flow.PriceListPrefs
import app.screens.CustomerDao
import app.sales5.CartViewModel as SalesCartViewModel

class DraftActionHandler(private val fragment: ProductDraftFragment, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                when (val action = p1 as DraftAction) {
                    is ApplyDraft -> {
                        val draft = action.draft
                        val cartViewModel = fragment.salesViewModel.value as SalesCartViewModel
                        val items = draft.products
                        val cartData = cartViewModel.cart

                        // With a customer id, the customer and its price list are applied to the
                        // current cart. Without one, the cart is cleared before the draft products
                        // are set below.
                        draft.customerId?.let { customerId ->
                            val realm = com.bumptech.glide.getRealm()
                            if (realm != null) {
                                try {
                                    // use closes the database handle even when the lookup throws.
                                    // A failure is only logged, and the draft products are still
                                    // applied afterwards.
                                    realm.use { db ->
                                        val customer = CustomerDao.findById(customerId, db)
                                        CartCustomerStore.assignCustomer(customer, cartData.value!!)
                                        PriceListPrefs.apply(cartData.value!!)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } ?: run {
                            cartViewModel.clearCart()
                        }

                        cartViewModel.cartRepository.setProducts(cartData.value!!, items)
                        cartViewModel.refreshCart()
                        // The screen is popped only after the products are set and the cart
                        // refreshed.
                        fragment.parentFragmentManager.popBackStack()
                    }
                    is DeleteRequestPermission -> {
                        val message = if (action.deleteAll) "¿Desea eliminar todos los borradores?" else "¿Desea borrar el borrador?"
                        // Nothing is deleted here: the action is passed to the positive-button
                        // listener, and the No button has no listener, so it only dismisses the
                        // dialog.
                        AlertDialog.Builder(fragment.requireContext()).setMessage(message).setNegativeButton("No", null).setPositiveButton("Si", DialogActionListener(action, 19)).show()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val list = p1 as List<Any>
                fragment.adapter.submitList(list)
            }
        }
    }
}
