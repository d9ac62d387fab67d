package app.onboarding

/**
 * Prices are strings; every field has a default, so OnBoardingProductTemplate() builds an empty
 * template.
 */
data class OnBoardingProductTemplate(
    val productId: Int? = null,
    val productName: String = "",
    val productCode: String = "",
    val productType: Int = 0,
    val productDescription: String = "",
    val suggestedPriceSale: String = "",
    val suggestedCostPrice: String = "",
    val costPrice: String = "",
    val salePrice: String = "",
    val exist: Boolean = true,
)
