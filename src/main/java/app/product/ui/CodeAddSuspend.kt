/*
 * When run as a suspend block, adds alternateCode to the form's alternate codes unless it is null
 * or empty.
 */
package app.product.ui

import kotlinx.coroutines.CoroutineScope


class CodeAddSuspend(
    val alternateCode: String?,
    val state: ProductFormState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (alternateCode != null && alternateCode != "") {
            // toMutableSet keeps insertion order and drops duplicates, so a new code lands at the
            // end.
            val codes = state.codeList().toMutableSet()
            codes.add(alternateCode)
            state.alternateCodes.value = codes.toList()
        }
    }
}
