package app.sales5

import app.callbacks3.CartManager
import app.repository.CartType

/** The cart store as the price editor (UiLambdaDispatcher kind 24) calls it: CartViewModel.cartHelper. */
object CartHelper {

    /** Stores the changed line and returns the cart re-priced from storage (CartManager.updateCartItem). */
    fun multipleNormalize(updated: ProductCartShop, sortOnChange: Boolean, cartType: CartType): List<ProductCartShop> =
        CartManager.updateCartItem(updated, sortOnChange, cartType)
}
