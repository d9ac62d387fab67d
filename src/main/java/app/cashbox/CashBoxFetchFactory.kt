/*
 * Builds a fresh paging source on each call for one index, from the view model's repository and
 * session currency.
 */
package app.cashbox

import app.expense2.SearchPagingSource

class CashBoxFetchFactory(private val viewModel: CashBoxViewModel, private val index: Int) : () -> SearchPagingSource {

	override fun invoke() = SearchPagingSource(viewModel.repository, index, viewModel.session.currency)

}
