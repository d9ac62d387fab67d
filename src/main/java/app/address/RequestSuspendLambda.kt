/*
 * Keeps presenter.busy true while the current LatLng is fetched and passed to onResult.
 */
package app.address

suspend inline fun requestSuspend(
    presenter: LocationHelper,
    crossinline onResult: (Any?) -> Unit
) {
    presenter.busy = true
    val latLng = presenter.fetchCurrentLatLng()
    onResult.invoke(latLng)
    presenter.busy = false
}
