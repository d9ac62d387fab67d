/*
 * Product-selection state that StateObserver answers by opening the product detail screen.
 */
package app.cart.view

import com.dorsaren.makipos.data.model.Product

class ProductSelected(val product: Product): ProductState()
