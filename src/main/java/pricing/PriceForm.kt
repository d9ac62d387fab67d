package pricing

import app.changecost.PriceMode

/** Whether the edited price is the IGV-inclusive total or the subtotal before IGV. */
enum class PriceEditMode {
    TOTAL,
    SUBTOTAL
}

/**
 * The price editor's state for one cart line (PricingComposables.PriceEditor): the product's name and
 * cost, the line's quantity and unit, the IGV percentage and whether it applies, the two edit modes
 * and the currency symbol.
 */
data class PriceForm(
    val name: String,
    val priceCost: Float,
    val quantity: Float,
    val unitCode: String,
    val unitName: String,
    val igv: Int,
    val igvEnabled: Boolean,
    val priceMode: PriceMode,
    val priceEditMode: PriceEditMode,
    val symbol: String
) {
    /** The IGV percentage as the price arithmetic uses it (18 for 18%). */
    val igvRate: Float get() = igv.toFloat()
}

/**
 * What the price editor shows: the IGV switch follows the product's tax-on-cost flag; the IGV
 * details and the "update the product's price" check are shown unless told otherwise.
 */
data class PriceFormOptions(
    val showIgvToggle: Boolean,
    val showIgvDetails: Boolean = true,
    val showUpdatePrice: Boolean = true
)
