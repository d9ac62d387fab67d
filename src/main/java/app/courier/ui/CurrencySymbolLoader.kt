/*
 * Copies the company's default currency symbol into the view model's searchQuery, or an empty
 * string when any part is null.
 */
package app.courier.ui

import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse

suspend internal fun currencySymbolLoader(
    successResult: Output.Success<*>,
    viewModel: CommerceViewModel
) {
    val response = successResult.data as EmployeeResponse?
    val symbol = response?.company?.currencyDefault?.symbol
    viewModel.searchQuery = symbol.orEmpty()
}
