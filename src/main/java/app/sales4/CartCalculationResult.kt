package app.sales4

import app.sales5.ProductCartShop

/**
 * The cart built from an order: its lines and the totals of those lines keyed by tax code.
 */
data class CartCalculationResult(
    val items: List<ProductCartShop>,
    val totals: Map<*, *>,
)
