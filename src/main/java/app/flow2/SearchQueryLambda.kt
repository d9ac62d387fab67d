package app.flow2

import app.binding.adapters.EmployeeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Kind 0: the stored employees whose name or code holds the query (any case; an empty query keeps
 * all), each paired with its device from the view model's loaded device list (SearchResultMapper 0).
 */
class SearchQueryLambda(private val kind: Int, private val viewModel: EmployeeSearchViewModel) : (String) -> Flow<List<Any?>> {
    override fun invoke(query: String): Flow<List<Any?>> {
        val employees = EmployeeRepository.observeEmployees().map { list ->
            list.filter { query.isEmpty() || it.fullName.contains(query, true) || it.code.contains(query, true) }
        }
        return combine(employees, viewModel.loadJob) { list, devices -> SearchResultMapper(kind)(list, devices) as List<Any?> }
    }
}
