package com.dorsaren.makipos.app.sales.report

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.inventory.compose.InventoryComposables
import app.salereport.SaleReportViewModel
import app.salesreport.SaleReportCollectJob
import kotlinx.coroutines.launch

/**
 * Hosts the sales report screen. The exported PDF files that the view model emits are opened
 * from here while the activity lives.
 */
class SaleReportActivity : ComponentActivity() {
    lateinit var viewModel: SaleReportViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[SaleReportViewModel::class.java]
        lifecycleScope.launch(block = SaleReportCollectJob(viewModel, this))
        setContent { InventoryComposables.SaleReportRoute(viewModel) }
    }
}
