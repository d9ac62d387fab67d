/*
 * A product state for one product, flagging whether its quantity resets.
 */
package app.cart.view

import com.dorsaren.makipos.data.model.Product

class ProductSelectedState(val product: Product, val resetQuantity: Boolean) : ProductState()
