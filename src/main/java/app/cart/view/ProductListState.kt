/*
 * A product state carrying a list of products.
 */
package app.cart.view

import com.dorsaren.makipos.data.model.Product

class ProductListState(val products: List<Product>) : ProductState()
