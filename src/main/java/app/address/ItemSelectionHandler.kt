/*
 * Forwards the permission callbacks object to the presenter's showPermissionRationale; every kind
 * value takes the same path.
 */
package app.address

import permission.PermissionCallbacks as Dismissible

class ItemSelectionHandler(
    private val presenter: LocationHelper,
    private val kind: Int
) : (Dismissible) -> Unit {
    override fun invoke(it: Dismissible) {
        when (kind) {
            0 -> {
                presenter.showPermissionRationale(it)
            }
            else -> {
                presenter.showPermissionRationale(it)
            }
        }
    }
}
