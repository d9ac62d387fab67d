/*
 * Dashboard event holding the cart product whose purchase history is requested, compared by value.
 */
package app.sales5

data class OpenProductPurchaseHistory(
    val product: ProductCartShop,
) : DashboardEvent
