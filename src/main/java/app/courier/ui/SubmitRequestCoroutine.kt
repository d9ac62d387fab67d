/*
 * Syncs the given id once, then refreshes the list; any exception posts a PlaceholderItem instead
 * and skips the refresh.
 */
package app.courier.ui

internal suspend fun submitRequestCoroutine(viewModel: CourierRequestViewModel, id: Int) {
    try {
        viewModel.repository.syncOnce(id)
        viewModel.refresh()
    } catch (e: Exception) {
        viewModel.eventChannel.postValue(PlaceholderItem())
    }
}
