/*
 * Extension aliases that give CartManager the names the cart screens call: getCart and getItems
 * both return loadCart's list, getQuantity forwards to getQuantityForProduct, and updateItem and
 * updateProduct both return updateCartItem's list, so each pair behaves the same.
 */
package app.sales5

import app.callbacks3.CartManager
import app.repository.CartType

// The cart store's members under the names the cart screens of this package call them by.

fun CartManager.getCart(cartType: CartType, shouldRemoveGifts: Boolean): List<ProductCartShop> =
    loadCart(cartType, shouldRemoveGifts)

fun CartManager.getItems(cartType: CartType, shouldRemoveGifts: Boolean): List<ProductCartShop> =
    loadCart(cartType, shouldRemoveGifts)

/**
 * A null warehouseId is passed on unchanged to getQuantityForProduct.
 */
fun CartManager.getQuantity(productId: Int, cartType: CartType, warehouseId: Int?): Float =
    getQuantityForProduct(productId, cartType, warehouseId)

fun CartManager.updateItem(updated: ProductCartShop, sortOnChange: Boolean, cartType: CartType): List<ProductCartShop> =
    updateCartItem(updated, sortOnChange, cartType)

fun CartManager.updateProduct(updated: ProductCartShop, sortOnChange: Boolean, cartType: CartType): List<ProductCartShop> =
    updateCartItem(updated, sortOnChange, cartType)
