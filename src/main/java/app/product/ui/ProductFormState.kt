/*
 * Holds the product form fields as observable Compose state, so reads during composition recompose
 * when a field is written. CodeAddSuspend and CodeSetUpdater replace the alternate codes with a
 * whole new list instead of changing it in place, and codeList reads that list back.
 */
package app.product.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
/**
 * Each form field is held in its own state created by mutableStateOf with structuralEqualityPolicy(). selected always starts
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
    val productName: MutableState<Any?> = mutableStateOf(productName, structuralEqualityPolicy())
    val costPrice: MutableState<Any?> = mutableStateOf(costPrice, structuralEqualityPolicy())
    val productDescription: MutableState<Any?> = mutableStateOf(productDescription, structuralEqualityPolicy())
    val salePrice: MutableState<Any?> = mutableStateOf(salePrice, structuralEqualityPolicy())
    val flag: MutableState<Any?> = mutableStateOf(flag, structuralEqualityPolicy())
    val suggestedSalePrice: MutableState<Any?> = mutableStateOf(suggestedSalePrice, structuralEqualityPolicy())
    /**
     * Under structural equality, writing a list equal to the current one, such as re-adding an
     * existing code, does not invalidate readers.
     */
    val alternateCodes: MutableState<Any?> = mutableStateOf(alternateCode, structuralEqualityPolicy())
    val selected: MutableState<Any?> = mutableStateOf(false, structuralEqualityPolicy())

    fun codeList(): List<*> {
        // The stored value is cast, so alternateCodes must only ever be set to a List.
        return alternateCodes.value as List<*>
    }
}
