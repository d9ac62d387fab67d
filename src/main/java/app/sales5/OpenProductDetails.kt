/*
 * Dashboard event carrying a cart product for its details screen; as a plain class, two instances
 * are equal only if they are the same object.
 */
package app.sales5

class OpenProductDetails(
    val product: ProductCartShop,
) : DashboardEvent
