package app.sales2

import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.compose.screens.DeferredAction

/**
 * Base of the sales list screen: its [SalesReportViewModel] and the "Descargando reporte" dialog
 * shown while the report downloads (built by DeferredAction kind 6 on first use).
 */
open class BaseViewModelFragment : base.BaseFragment() {

    @get:JvmName("viewModelValue")
    val viewModel: SalesReportViewModel by viewModels()

    fun getViewModel(): SalesReportViewModel = viewModel

    val progressDialog: ProgressDialog by lazy(DeferredAction(this, 6) as () -> ProgressDialog)
}
