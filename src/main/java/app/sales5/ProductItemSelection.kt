/*
 * Wraps one cart product as a DashboardEvent value.
 */
package app.sales5

class ProductItemSelection(val product: ProductCartShop) : DashboardEvent
