package app.product.ui

import androidx.compose.runtime.mutableStateOf

import Z.d0_2
import androidx.compose.runtime.MutableState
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
    val productName: MutableState = mutableStateOf(productName, d0_2.e)
    val costPrice: MutableState = mutableStateOf(costPrice, d0_2.e)
    val productDescription: MutableState = mutableStateOf(productDescription, d0_2.e)
    val salePrice: MutableState = mutableStateOf(salePrice, d0_2.e)
    val flag: MutableState = mutableStateOf(flag, d0_2.e)
    val suggestedSalePrice: MutableState = mutableStateOf(suggestedSalePrice, d0_2.e)
    val alternateCodes: MutableState = mutableStateOf(alternateCode, d0_2.e)
    val selected: MutableState = mutableStateOf(false, d0_2.e)

    /**
     * Throws if alternateCodes ever holds something other than a List. CodeSetUpdater and
     * CodeAddSuspend only write lists.
     */
    fun codeList(): List<*> {
        return alternateCodes.value as List<*>
    }
}
