/*
 * Describes one product line of a purchase list; currency, taxes, the tax flag and the free flag
 * have defaults.
 */
package app.purchase2

data class PurchaseProductListData(
    val name: String,
    val code: String,
    val quantity: Float,
    val totalPrice: Float,
    val currency: String = "S/",
    val unitName: String,
    val taxes: Int = 18,
    val enabledTax: Boolean = true,
    val isFree: Boolean = false,
)
