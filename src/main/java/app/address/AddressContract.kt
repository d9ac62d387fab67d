package app.address

/**
 * What the address form binding may ask of its view model.
 */
interface AddressContract {
    fun onUseLocationChanged(useLocation: Boolean)
}
