/*
 * Runs the inventory series screen: scanned or received codes become series searches on the shared
 * InventoryViewModel, and a Compose UI is the content. Codes come in by two paths, onBarcodeResult
 * from the base scanner activity and the "BARCODE" fragment result sent by the camera scanner
 * fragment. Both feed the same searchSeries call. The fragment result listeners are registered in
 * onCreate with this activity as lifecycle owner, so results only arrive while it is active.
 */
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
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.delivery.sync.InventoryViewModel
import app.delivery.sync.ObserveLifecycleAction
import app.delivery.sync.SerieActivityLambda
import app.delivery.sync.SeriesResultListener
import app.inventory2.ProductPickerFragment
import app.sales5.BarcodeScannerFragment
import app.ui.misc.BarcodeScannerActivity
import kotlinx.coroutines.launch

class InventorySerieActivity : BarcodeScannerActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    val viewModel: InventoryViewModel by viewModels()

    /**
     * Returning null supplies no CompoundBarcodeView to the base scanner activity.
     */
    override fun createBarcodeView(): CompoundBarcodeView? = null

    /**
     * The barcode is passed on as-is, null included, so handling of null or empty codes rests with
     * searchSeries.
     */
    override fun onBarcodeResult(barcode: String?) {
        viewModel.searchSeries(barcode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result listener for barcode search
        supportFragmentManager.setFragmentResultListener("BARCODE", this) { _, bundle ->
            bundle.getString("code")?.let { code ->
                viewModel.searchSeries(code)
            }
        }

        // Products picked in the product search, each registered in the count
        supportFragmentManager.setFragmentResultListener("RESULT", this, SeriesResultListener(this, 1))
        // The Compose content comes from SerieActivityLambda bound to this activity.
        setContent(null, composableLambdaInstance(147636971, true, SerieActivityLambda(this, 1)) as @Composable () -> Unit)

        // Registration results go to the scanner as "BARCODE_MESSAGE" while the activity is started.
        lifecycleScope.launch(block = ObserveLifecycleAction(this))
    }

    /**
     * Success feedback comes from the base class's beepSuccess, not from the vibrator.
     */
    fun onVibrate() {
        beepSuccess()
    }

    /**
     * The error signal is a single 400 ms vibration, unlike the success beep.
     */
    fun onVibrateError() {
        (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(400)
    }

    /** The camera scanner over the screen; its codes come back as "BARCODE". */
    fun openCameraBarcodeScanner() {
        // The fragment is added over the whole content rather than replacing it, and goes on the
        // back stack, so Back removes it and the Compose screen shows again.
        supportFragmentManager.beginTransaction().add(android.R.id.content, BarcodeScannerFragment())
            .addToBackStack(null).commit()
    }

    /** The product search; the picked products come back as "RESULT". */
    fun onProductSearch() {
        supportFragmentManager.beginTransaction().add(android.R.id.content, ProductPickerFragment())
            .addToBackStack(null).commit()
    }
}
