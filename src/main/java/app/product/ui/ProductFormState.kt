package app.product.ui

import Z.d0_2
import Z.k0_2

/**
 * Each form field is held in its own state created by Z.e_2.A with d0_2.e. selected always starts
 * as false.
 */
class ProductFormState(
    productName: String,
    suggestedSalePrice: String,
    costPrice: String,
    salePrice: String,
    flag: Boolean,
    alternateCode: List<*>,
    productDescription: String,
) {
    val productName: k0_2 = Z.e_2.A(productName, d0_2.e)
    val costPrice: k0_2 = Z.e_2.A(costPrice, d0_2.e)
    val productDescription: k0_2 = Z.e_2.A(productDescription, d0_2.e)
    val salePrice: k0_2 = Z.e_2.A(salePrice, d0_2.e)
    val flag: k0_2 = Z.e_2.A(flag, d0_2.e)
    val suggestedSalePrice: k0_2 = Z.e_2.A(suggestedSalePrice, d0_2.e)
    val alternateCodes: k0_2 = Z.e_2.A(alternateCode, d0_2.e)
    val selected: k0_2 = Z.e_2.A(false, d0_2.e)

    /**
     * Throws if alternateCodes ever holds something other than a List. CodeSetUpdater and
     * CodeAddSuspend only write lists.
     */
    fun codeList(): List<*> {
        return alternateCodes.value as List<*>
    }
}
