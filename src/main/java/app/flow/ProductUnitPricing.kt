package app.flow

import com.dorsaren.makipos.data.model.Product

/**
 * Price of one unit of [selectedUnit] in a price list: the extension form of
 * AppUtils.unitPriceForQuantity(product, priceListId, unitId). UnitLabels names the first argument
 * `quantity`, but its callers (PointSaleFragment) pass the chosen price-list id there.
 */
fun Product.unitPriceForQuantity(quantity: String, selectedUnit: String?): Float =
    Product.Extension.priceRangeDefault(this, quantity, selectedUnit)
