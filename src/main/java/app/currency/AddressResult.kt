package app.currency

/**
 * The state of the selected customer's address list on the order screen.
 */
sealed interface AddressResult {
    val isLoading: Boolean

    /** A loaded list with no addresses. */
    fun isEmpty(): Boolean = this is SuccessResult && addresses.isEmpty()

    /** A loaded list with at least one address to pick. */
    fun isValid(): Boolean = this is SuccessResult && addresses.isNotEmpty()
}

/** No customer chosen yet, so nothing is loaded. */
object AddressIdle : AddressResult {
    override val isLoading = false
}

/** The customer's addresses are being fetched. */
object AddressLoading : AddressResult {
    override val isLoading = true
}
