/*
 * Holds the values the change-cost screen shows for one product.
 */
package app.changecost

data class ChangeCostScreenState(
    val productName: String,
    val productPrice: Float,
    val productQuantity: Float,
    val productUnit: String,
    val productUnitName: String,
    val productTaxes: Int,
    val taxEnabled: Boolean,
    val priceMode: PriceMode,
    val priceEdit: TotalBasis,
    val currency: String
) {
    /**
     * Computed once at construction: taxEnabled false gives 0 whatever productTaxes is.
     */
    val appliedTaxes: Int = if (taxEnabled) productTaxes else 0
}
