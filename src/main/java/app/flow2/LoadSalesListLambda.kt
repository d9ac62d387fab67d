/*
 * Loads devices only for admins; for non-admins it returns an empty list without calling the API.
 */
package app.flow2

import app.api.ApiFactory

class LoadSalesListLambda(
    private val viewModel: EmployeeSearchViewModel,
) {
    suspend operator fun invoke(): List<Any> {
        if (!viewModel.isAdmin) {
            return emptyList()
        }
        return ApiFactory.salesDateApi!!.getDevices(1, false)
    }
}
