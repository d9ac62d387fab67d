package app.product.ui

/**
 * Mode 0 removes a code and any other mode adds one. Going through a set collapses duplicates and
 * keeps insertion order, so a new code ends up last.
 */
class CodeSetUpdater(
    val state: ProductFormState,
    val mode: Int
) : (String) -> Unit {

    override fun invoke(code: String) {
        when (mode) {
            // Removes the code from the alternate codes
            0 -> {
                val codes = state.codeList().toMutableSet()
                codes.remove(code)
                state.alternateCodes.value = codes.toList()
            }
            // Adds the code to the alternate codes
            else -> {
                val codes = state.codeList().toMutableSet()
                codes.add(code)
                state.alternateCodes.value = codes.toList()
            }
        }
    }
}
