/*
 * Fragment-result callback that refreshes the supplier list's adapter when the bundle's "SUCCESS"
 * flag is true; both kind branches act the same, and a missing key reads as false.
 */
package app.feed

import android.os.Bundle

class SuccessBundleCallback(
    private val fragment: SupplierListFragment,
    private val kind: Int,
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            CALLBACK_LIST ->
                if (result.getBoolean("SUCCESS")) fragment.adapter.refresh()
            else ->
                if (result.getBoolean("SUCCESS")) fragment.adapter.refresh()
        }
    }

    companion object {
        const val CALLBACK_LIST: Int = 0
    }
}
