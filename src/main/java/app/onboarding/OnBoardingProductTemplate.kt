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
) {
    /** A template from a product of this app (ProductFormViewModel.findProduct; a blank one with only the scanned code). */
    constructor(id: Int? = null, name: String = "", code: String, source: Int = 0, description: String = "", cost: String = "", price: String = "") :
        this(productId = id, productName = name, productCode = code, productType = source, productDescription = description,
            costPrice = cost, salePrice = price)

    /** A template from a CMS product (setCmsProduct): its price and cost are the suggested ones. */
    constructor(id: Int?, name: String, code: String, source: Int, cmsPrice: String, cmsCost: String) :
        this(productId = id, productName = name, productCode = code, productType = source,
            suggestedPriceSale = cmsPrice, suggestedCostPrice = cmsCost)

    /** productId under the name the save requests read. */
    val id: Int?
        get() = productId
}
