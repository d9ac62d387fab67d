package app.sales5

import com.dorsaren.makipos.data.model.Product

/**
 * Carries a single catalogue Product as a DashboardEvent value.
 */
class ProductSelection(val product: Product) : DashboardEvent
