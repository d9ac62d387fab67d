package app.onboarding

/**
 * Trims a string and loads the product for it through a `ProductFormViewModel`.
 *
 * @property text The string to be processed.
 */
class TrimAndEmitLambda(private val repository: ProductFormViewModel, private val text: String) {
    /**
     * Executes the operation.
     *
     * This function first trims the input `text` of any leading or trailing whitespace.
     * The resulting string is then passed to `loadProduct` of the `ProductFormViewModel`.
     */
    suspend operator fun invoke() {
        // Calling toString() on a String returns the same text. All-whitespace input becomes empty
        // and is still passed on.
        val productCode = text.trim().toString()
        repository.loadProduct(productCode)
    }
}
