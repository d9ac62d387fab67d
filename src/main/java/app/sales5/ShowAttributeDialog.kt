/*
 * Dashboard event carrying the product whose attribute dialog should be shown.
 */
package app.sales5

import com.dorsaren.makipos.data.model.Product

data class ShowAttributeDialog(
    val product: Product,
) : DashboardEvent
