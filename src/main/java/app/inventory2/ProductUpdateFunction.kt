/*
 * Transform for updateProduct: mode 0 sets the quantity to the value, and any other mode sets
 * priceCost.
 */
package app.inventory2

class ProductUpdateFunction(private val mode: Int, private val value: Float) :
    (InventoryProduct) -> InventoryProduct {
    override fun invoke(product: InventoryProduct): InventoryProduct = when (mode) {
        0 -> product.copy(quantity = value)
        else -> product.copy(priceCost = value)
    }
}
