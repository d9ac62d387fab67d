package com.dorsaren.makipos.app.inventories.series

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.journeyapps.barcodescanner.CompoundBarcodeView
import app.delivery.sync.InventoryViewModel
import app.ui.misc.BarcodeScannerActivity
import kotlinx.coroutines.launch

class InventorySerieActivity : BarcodeScannerActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    val viewModel: InventoryViewModel by viewModels()

    override fun createBarcodeView(): CompoundBarcodeView? = null

    /**
     * Scanned codes go through the same search as typed queries. A null barcode is passed to
     * searchSeries unchanged.
     */
    override fun onBarcodeResult(barcode: String?) {
        viewModel.searchSeries(barcode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result listener for barcode search
        supportFragmentManager.setFragmentResultListener("BARCODE", this) { _, bundle ->
            bundle.getString("data_string")?.let { code ->
                viewModel.searchSeries(code)
            }
        }

        // Result listener for series selection
        supportFragmentManager.setFragmentResultListener("RESULT", this) { _, bundle ->
            bundle.getString("data_string")?.let { barcode ->
                val resultIntent = Intent().apply { putExtra("data_string", barcode) }
                // Returns the chosen code to the caller under the same "data_string" key and
                // closes this screen. A bundle without that key is ignored and the screen stays
                // open.
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
        setContent {
            // inventoryRows feeds both seriesItems and searchedSeriesItems.
            val seriesItemsForState by viewModel.inventoryRows.collectAsStateWithLifecycle()
            val seriesItemsMyState by viewModel.searchSeriesList.collectAsStateWithLifecycle()
            MakiPosTheme {
                InventorySerieScreen(
                    seriesItems = seriesItemsForState,
                    searchQuery = "",
                    onAddSeriesClick = {
                        val mainFragment = SeriesMainFragment()
                        mainFragment.show(supportFragmentManager, "add")
                    },
                    mySeriesList = seriesItemsMyState,
                    searchedSeriesItems = seriesItemsForState,
                    onSearchTriggered = { query ->
                        viewModel.searchSeries(query)
                    },
                    notaOrdenFilterCount = 2,
                    onMyOrderNotePlacesClick = {
                        Toast.makeText(
                            this,
                            "my order note places",
                            Toast.LENGTH_SHORT
                        ).show()
                    },
                    onNavigateToAllSeriesClick = {
                        Toast.makeText(
                            this,
                            "navigate to all series click",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                )
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts each time the activity is started again,
            // so NewSerieEl is never launched from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.searchSeriesList.collect { result ->
                        result?.let { inv ->
                            val intent = Intent(
                                this@InventorySerieActivity,
                                NewSerieEl::class.java
                            ).apply {
                                putExtra("modelId", inv.inventory.modelId)
                                // The price arrives as text and passes through Float. For example,
                                // "12.5" gives 12.5, but "0.1" gives 0.10000000149. Null or
                                // non-numeric text gives 0.0.
                                putExtra("penValue", inv.inventory.penValue?.toFloatOrNull()?.toDouble() ?: 0.0)
                                putExtra("stock", inv.inventory.stock ?: 0.0)
                                putExtra("inventoryId", inv.inventory.inventoryId)
                            }
                            startActivity(intent)
                            // The result is cleared after launching. Without this, re-collecting
                            // on return to STARTED could open NewSerieEl again with the same
                            // result.
                            viewModel.clearSearchResults()
                        }
                    }
                }
            }
        }
    }

}
