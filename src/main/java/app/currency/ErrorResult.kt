/*
 * Address load result for a failure. It carries the thrown exception, never reports loading, and
 * prints as Error(exception=…).
 */
package app.currency

data class ErrorResult(val exception: Exception) : AddressResult {
    override val isLoading = false

    override fun toString(): String = "Error(exception=$exception)"
}
