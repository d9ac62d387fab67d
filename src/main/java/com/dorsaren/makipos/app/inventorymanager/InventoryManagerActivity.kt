/*
 * Hosts InventoryManagerFragment in a container and lets the scanner add products to it. Each
 * scanned code is searched in the view model's product repository, and any result goes to
 * addProducts. The view model's clearEvent switches the camera: true beeps and starts it, false
 * hides the scanner and stops it.
 */
package com.dorsaren.makipos.app.inventorymanager

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.dorsaren.makipos.R
import app.inventory2.InventoryManagerFragment
import app.inventory2.InventoryManagerViewModel
import app.ui.misc.BarcodeScannerActivity

/**
 * Activity que actúa como un contenedor simple para el InventoryManagerFragment.
 */
class InventoryManagerActivity : BarcodeScannerActivity(R.layout.activity_onboarding_form) {
    companion object {
        const val DEFAULT_INT = 0
    }

    private val viewModel: InventoryManagerViewModel by viewModels()

    // --- LÓGICA DE BARCODE SCANNER ---

    override fun createBarcodeView(): CompoundBarcodeView? = null

    /**
     * A null barcode is ignored, and a null search result returns before addProducts, so
     * addProducts only receives non-null results.
     */
    override fun onBarcodeResult(barcode: String?) {
        barcode?.let { codes ->
            viewModel.productRepository
                .searchProductsByCode(codes, true, 10)
                .let { result ->
                    viewModel.addProducts(result ?: return) }
        }
    }

    // --- CICLO DE VIDA ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the tagged
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // The intent extras become the fragment's arguments.
                add<InventoryManagerFragment>(R.id.frameContainer, "fragment", intent.extras)
            }
        }

        // --- LISTENERS DE ON/OFF BARCODE ---
        viewModel.clearEvent.observe(this) {
            if (!it) {
                // The camera is stopped only when changeVisibilityBarcodeScanner reports true for
                // hiding the scanner.
                if (changeVisibilityBarcodeScanner(false)) stopCamera()
            } else {
                beepSuccess()
                startCamera()
            }
        }
    }
}
