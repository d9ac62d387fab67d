/*
 * Suspends on the repository's buildEmployeeSource and returns its result.
 */
package app.courier.ui

internal suspend fun locationUpdateCoroutine(viewModel: CourierMapViewModel, list: List<*>) =
    viewModel.repository.buildEmployeeSource()
