/*
 * Maps toolbar item clicks and swipe-to-refresh gestures on the point-of-sale screen to view-model
 * calls and fragment transactions. The mode items check themselves and switch the cart type. The
 * other handled items submit a quick sale, open search, drafts, promotions or the product dialog,
 * or save the cart as a Realm draft. onMenuItemClick returns true for each handled id and false
 * for any other, which leaves other ids unconsumed by this listener.
 */
package app.sales5

import androidx.core.os.bundleOf

import android.widget.Toast

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import app.core.MainViewModel
import app.deals.PromoFragment
import app.drafts.ProductDraftFragment
import app.product.create.ProductCreateFragment as ProductExpressDialog
import app.flow.CartCustomerStore
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import app.pricelist.ComposeScreenFragment
import app.repository.CartType
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.model.DraftProductRealm
import java.util.Date
import java.util.UUID

/**
 * Handles toolbar menu clicks and currency refresh for the point-of-sale screen. Every action
 * reads its state through fragment.getViewModel().
 */
class SalesMenuListener(val fragment: PointSaleFragment) : OnMenuItemClickListener,
    OnRefreshListener {
    /**
     * The cast requires productSearchViewModel to be a MainViewModel; any other type throws here.
     */
    override fun onRefresh() {
        (fragment.productSearchViewModel as MainViewModel).loadData()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The four mode items differ only in the CartType passed to setMode.
            R.id.menuSales -> {
                menuItem.isChecked = true
                fragment.getViewModel().setMode(CartType.SALES)
            }

            R.id.menuQuotation -> {
                menuItem.isChecked = true
                fragment.getViewModel().setMode(CartType.QUOTATION)
            }

            R.id.menuOrder -> {
                menuItem.isChecked = true
                fragment.getViewModel().setMode(CartType.ORDER)
            }

            R.id.menuPurchase -> {
                menuItem.isChecked = true
                fragment.getViewModel().setMode(CartType.PURCHASE)
            }

            R.id.menuQuickSale -> {
                fragment.getViewModel().submitSale(false)
            }

            R.id.addProductButton -> {
                showSearchProduct()
            }

            R.id.menuDrafts -> {
                showProductDrafts()
            }

            R.id.menu_product_express -> {
                showProductOptions()
            }

            R.id.menuAddPromo -> {
                showPromoOptions()
            }

            R.id.menuSaveAsDraft -> {
                // mode.value!! throws if no mode has been set. The mode is read again below for
                // the item query, the draft and the clear, so all of them refer to the same cart.
                val cartType = fragment.getViewModel().mode.value!!
                val selectedCustomer = CartCustomerStore.getSelectedCustomer(cartType)

                // Only a non-empty cart is stored and cleared; the message below shows either way
                // unless the draft store is not available.
                if (fragment.getViewModel().cartItems.value.isNotEmpty()) {
                    val cartRepository = fragment.getViewModel().cartRepository
                    // Each cart item is reduced to its product before being serialized.
                    val products = cartRepository.getItems(fragment.getViewModel().mode.value!!, true)
                        .map { it.product }
                    val draftCartType = fragment.getViewModel().mode.value!!
                    val customerName = selectedCustomer?.name
                    val customerId = selectedCustomer?.id
                    val draftStore = fragment.getViewModel().draftStore
                    val realm = draftStore.realm.value
                    // Stores the current cart as a draft in Realm
                    if (realm != null) {
                        // If any step between beginTransaction and commitTransaction throws, the
                        // commit is skipped.
                        realm.beginTransaction()
                        val draft = DraftProductRealm()
                        // A fresh random id on every save means copyToRealmOrUpdate always inserts
                        // a new draft and never overwrites an older one.
                        draft.id = UUID.randomUUID().toString()
                        draft.date = Date()
                        draft.products = draftStore.gson.toJson(products)
                        draft.cartType = draftCartType
                        draft.customerName = customerName
                        draft.customerId = customerId
                        realm.copyToRealmOrUpdate(draft)
                        realm.commitTransaction()
                    } else {
                        // Without a realm the handler returns early, so the cart is neither stored
                        // nor cleared.
                        return true
                    }
                    // Clearing both the repository and cartItems keeps the stored cart and the
                    // observed list in step.
                    cartRepository.clearCart(fragment.getViewModel().mode.value!!)

                    fragment.getViewModel().cartItems.value = emptyList()
                }

                val context = fragment.requireContext()
                Toast.makeText(context, "Pedido guardado en borrador", Toast.LENGTH_LONG).show()
            }

            else -> return false
        }

        return true
    }

    /**
     * Adds the search screen on top of the current one instead of replacing it. CART_TYPE is
     * passed without an assertion, so it can be null here.
     */
    private fun showSearchProduct() {
        val bundle = bundleOf("CART_TYPE" to fragment.getViewModel().mode.value)
        val containerId = (fragment.requireView().parent as ViewGroup).id
        fragment.parentFragmentManager.beginTransaction()
            .addToBackStack("")
            .setCustomAnimations(
                R.anim.slide_in_left_2,   // enter
                R.anim.slide_out_right_2, // exit
                R.anim.slide_in_right_2,  // popEnter
                R.anim.slide_out_left_2  // popExit
            ).add(containerId, ComposeScreenFragment::class.java, bundle, "SearchProduct")
            .commit()
    }

    /**
     * Also adds on top rather than replacing; mode.value!! throws when no mode is set.
     */
    private fun showProductDrafts() {
        val containerId = (fragment.requireView().parent as ViewGroup).id
        fragment.parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left_2,   // enter
                R.anim.slide_out_right_2, // exit
                R.anim.slide_in_right_2,  // popEnter
                R.anim.slide_out_left_2  // popExit
            ).addToBackStack("")
            .add(
                containerId,
                ProductDraftFragment::class.java,
                bundleOf("CART_TYPE" to fragment.getViewModel().mode.value!!),
                "ProductDraftFragment"
            ).commit()
    }

    /**
     * Replaces the current screen with PromoFragment, which receives an empty Bundle; popping the
     * back stack restores the sales screen.
     */
    private fun showPromoOptions() {
        val containerId = (fragment.requireView().parent as ViewGroup).id
        fragment.parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_left_2,   // enter
                R.anim.slide_out_right_2, // exit
                R.anim.slide_in_right_2,  // popEnter
                R.anim.slide_out_left_2  // popExit
            ).replace(containerId, PromoFragment().apply { arguments = Bundle() }, "PromoFragment")
            .addToBackStack("").commit()
    }

    /**
     * Shows the product dialog with no arguments, unlike ProductDetailOpener, which passes a
     * product code to the same class.
     */
    private fun showProductOptions() {
        val productExpressDialog = ProductExpressDialog()
        productExpressDialog.show(fragment.parentFragmentManager, "ProductExpress")
    }
}
