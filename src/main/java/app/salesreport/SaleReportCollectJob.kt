package app.salesreport

import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import kotlinx.coroutines.CoroutineScope
import app.salereport.SaleReportViewModel

/** Collects the sales report effects and opens each exported PDF file in [activity]. */
class SaleReportCollectJob(
    val viewModel: SaleReportViewModel,
    val activity: SaleReportActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends until the flow ends or the scope is cancelled. Each effect must be a
        // `File`.
        viewModel.effects.collect(EventCollector(activity, 0))
    }

}
