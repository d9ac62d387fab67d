/*
 * Pairs a product with a location text; equality compares both values.
 */
package app.inventory

import com.dorsaren.makipos.data.model.Product

data class RecountedProduct(
    val product: Product, val location: String
)
