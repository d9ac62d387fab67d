/*
 * A binding adapter that fills a RecyclerView with a report's detail rows, tied to the view model.
 */
package app.mellevik

import androidx.recyclerview.widget.RecyclerView
import com.dorsaren.makipos.data.entity.DashboardReport

object ListBindings {
    @JvmStatic
    fun bindList(
        recyclerView: RecyclerView,
        list: List<DashboardReport.Detail>?,
        viewModel: CashClosingViewModel?,
    ) {

        // A null list or view model leaves the view untouched.
        if (list == null) return
        if (viewModel == null) return
        // Reuses an existing DashboardReportAdapter, else installs a new one.
        val customAdapter = recyclerView.adapter as? DashboardReportAdapter ?: DashboardReportAdapter(viewModel, true).also {
            recyclerView.adapter = it
        }
        customAdapter.reports.clear()
        customAdapter.reports.addAll(list)
        customAdapter.notifyDataSetChanged()
    }

}
