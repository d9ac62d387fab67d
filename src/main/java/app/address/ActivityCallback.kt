package app.address

/**
 * Builds the map screen's location helpers lazily (by lazy(ActivityCallback(fragment, kind))):
 * kind 0 is the fragment's own helper (presenter), any other kind one bound to its activity
 * (lazyLocator).
 */
class ActivityCallback(private val fragment: AddressMapFragment, private val kind: Int) : () -> LocationHelper {

    override fun invoke(): LocationHelper = when (kind) {
        0 -> LocationHelper(fragment)
        else -> LocationHelper(fragment.requireActivity())
    }
}
