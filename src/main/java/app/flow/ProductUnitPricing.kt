package app.flow

import com.dorsaren.makipos.data.model.Product

/**
 * Price of one unit of [selectedUnit] in the product's chosen price list when [quantity] units are sold: the price
 * ranges by quantity apply. Text that is not a number counts as 0; a product without that price list costs 0.
 */
fun Product.unitPriceForQuantity(quantity: String, selectedUnit: String?): Float {
    val master = priceList[priceListIdChosen] ?: return 0f
    return Product.Extension.priceRangeDefault(master, quantity.toFloatOrNull() ?: 0f, selectedUnit)
}
