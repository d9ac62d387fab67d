package app.mellevik

import com.dorsaren.makipos.data.entity.DashboardReport

/**
 * MelleVikState variant carrying one DashboardReport.
 */
class SummaryReportHolder(val summaryReport: DashboardReport) : MelleVikState() {
    /** summaryReport under the name the summary renderer (DispatchFunction) reads. */
    val report: DashboardReport
        get() = summaryReport
}
