package app.sales5

import app.repository.CartType
import com.dorsaren.makipos.data.entity.CustomerEntity
import app.sales5.CartViewModel as SalesCartViewModel

/** The cart's customer and type combined into whether prices may be edited there (EditPriceAllowedLambda). */
fun CartCombineTransform(viewModel: SalesCartViewModel): suspend (Any?, CartType) -> Boolean? =
    { customer, type -> EditPriceAllowedLambda(viewModel)(customer as CustomerEntity?, type) }
