package app.ui.history

import app.api.RemoteApi
import java.util.Date

internal class AmortizationHistoryFetcher(
    private val parent: AmortizationHistoryViewModel,
    private val range:Pair<Date,Date>
){
    /**
     * The range is fixed at construction, so each new range gets a new fetcher.
     */
    suspend operator fun invoke() = run {
        val employeeId = parent.args.employeeId
        // requires an active session with a currency
        parent.session!!.currency!!
        // Both bounds are sent as yyyy-MM-dd days, so their times are dropped. Results come newest
        // first by created_at.
        parent.repository.salesApi.getAmortizationsFiltered(
            employeeId = employeeId,
            sort = "created_at",
            order = "desc",
            startDate = parent.dateFormat.format(range.first),
            endDate = parent.dateFormat.format(range.second),
            page = 3,
            size = 4
        )
    }
}

/**
 * The history's query under the names the fetcher passes: the employee filters the supplier
 * column, and page / size carry the module and the amortization type.
 */
private suspend fun RemoteApi.getAmortizationsFiltered(
    employeeId: Int?,
    sort: String,
    order: String,
    startDate: String,
    endDate: String,
    page: Int,
    size: Int
) = getAmortizationsFiltered(
    supplierId = employeeId,
    sortField = sort,
    sortDirection = order,
    startDate = startDate,
    endDate = endDate,
    moduleId = page,
    typeAmoritzation = size
)
