/*
 * Dashboard event holding a product and an optional conversion dispatcher, read back by the
 * activity result handler's default branch.
 */
package app.sales5

import app.flow.UiLambdaDispatcher
import com.dorsaren.makipos.data.model.Product

class ProductConversionAction(
    val product: Product,
    val conversion: UiLambdaDispatcher?,
) : DashboardEvent
