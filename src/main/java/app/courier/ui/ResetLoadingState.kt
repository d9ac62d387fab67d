/*
 * Sets isLoading true and isNotLoading false together; setValue needs the main thread.
 */
package app.courier.ui

internal class ResetLoadingState(private val viewModel: CourierMapViewModel) {

    fun reset() {

        viewModel.isLoading.value = true
        viewModel.isNotLoading.value = false
    }
}
