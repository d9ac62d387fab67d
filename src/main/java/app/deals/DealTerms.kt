package app.deals

import app.sales5.ProductCartShop

import com.dorsaren.makipos.data.rest.entity.response.Deal

// Operators for which a cumulative term counts how many times its threshold is reached
val cumulativeOperators = listOf(
    Deal.Operator.GREATER_THAN, Deal.Operator.GREATER_OR_EQUAL, Deal.Operator.EQUAL
)

// Cart items matching one of the term's products in the term's unit, or the deal's unit if the term has none
fun List<ProductCartShop>.filterByTerm(product: Deal.Term, productUnitId: Int): ArrayList<ProductCartShop> {
    return filterTo(ArrayList()) { sell ->
        product.products?.any {
            // The term's own unit takes precedence over the deal's unit.
            val unitId = product.unitId ?: productUnitId
            // A cart unit of "-1" falls back to the product's unit, and unit ids are compared as
            // strings.
            val sellUnitId = sell.unitId.takeUnless { it == "-1" } ?: sell.product.unitId
            sell.product.id == it.id && sellUnitId == unitId.toString()
        } == true
    }
}

// What a cart line amounts to, for terms set as an amount: its price times its quantity
val ProductCartShop.cost: Float get() = effectivePrice * quantity
