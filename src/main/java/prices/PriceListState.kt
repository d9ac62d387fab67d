package prices

import com.dorsaren.makipos.data.model.Price

/**
 * The price lists of one product (key = price list id), as the product detail shows them: in
 * the order of their names.
 */
class PriceListState(val priceList: Map<String, Price>) {
    val prices: List<Price>
        get() = priceList.values.sortedBy { it.name ?: "" }
}
