package app.product.ui

import Bc.I_2

class CodeAddSuspend(
    val alternateCode: String?,
    val state: ProductFormState
) : suspend (I_2) -> Unit {

    override suspend fun invoke(scope: I_2) {
        // Null and empty codes are ignored. A code already present is not added twice, because the
        // list passes through a set.
        if (alternateCode != null && alternateCode != "") {
            val codes = state.codeList().toMutableSet()
            codes.add(alternateCode)
            state.alternateCodes.value = codes.toList()
        }
    }
}
