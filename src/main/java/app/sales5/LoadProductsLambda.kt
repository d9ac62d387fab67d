/*
 * Fills the view model's customerList holder with promotions from the deal repository. It
 * publishes a loading state first, then either the data or the caught exception as an error.
 */
package app.sales5

import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import app.sales5.CartViewModel as SalesCartViewModel

class LoadProductsLambda(private val viewModel: SalesCartViewModel) {
    suspend operator fun invoke() {
        val productAsync = viewModel.customerList
        productAsync.value = AsyncLoading()
        try {
            val items = viewModel.dealRepository.fetchPromotions()
            productAsync.value = AsyncData(items)
        } catch (e: Exception) {
            productAsync.value = AsyncError(e)
        }
    }
}
