/*
 * Deletes the supplier that page identifies through the repository, publishing a loading state
 * first and then a success state or one carrying AppUtils' error message.
 */
package app.feed

import app.flow.AppUtils

suspend fun MainViewModel.loadSupplierPage(page: Int) {
    val viewModel = this

    viewModel.mutableData.value = SupplierDeleteState(isLoading = true)

    try {
        viewModel.repository.deleteSupplier(page)
        viewModel.mutableData.value = SupplierDeleteState(successDeleted = true, isLoading = false)
    } catch (e: Exception) {
        viewModel.mutableData.value = SupplierDeleteState(error = AppUtils.errorMessage(e), isLoading = false)
    }
}
