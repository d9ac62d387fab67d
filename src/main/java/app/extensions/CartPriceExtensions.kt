package app.extensions

import app.sales5.ProductCartShop
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.UserSession

/**
 * A price typed in the price editor for this sale only (UiLambdaDispatcher kind 24, "not saved on the server"): the
 * cart line's product takes it as its unit price; the caller then marks the line as edited and normalises the cart.
 * The company and session of the sale are handed in by the editor; the price is taken as typed.
 */
fun updateCartPrice(
    cart: ProductCartShop,
    price: Float,
    company: CompanyEntity?,
    session: UserSession? = null,
    saveOnServer: Boolean = false
) {
    cart.product.price = price
}
