/*
 * Dashboard event carrying the product code offered for creating a new product.
 */
package app.sales5

data class ShowCreateProductDialog(
    val productCode: String,
) : DashboardEvent
