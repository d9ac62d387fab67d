/*
 * Edits an order by hosting PointSaleFragment, tagged "EDIT_ORDER", in a barcode scanner activity;
 * it starts a cart view model session on creation and submits the sale on destroy.
 */
package com.dorsaren.makipos.app.sales.order.edit

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.dorsaren.makipos.R
import app.sales5.PointSaleFragment
import app.sales5.CartViewModel as SalesCartViewModel
import app.ui.misc.BarcodeScannerActivity

class EditOrderActivity : BarcodeScannerActivity(R.layout.activity_container) {
    /**
     * Scanned barcodes are forwarded only while this is non-null.
     */
    var scannerFragment: PointSaleFragment? = null
    private val viewModel: SalesCartViewModel by viewModels()

    /**
     * No embedded barcode view is supplied.
     */
    override fun getBarcodeView(): CompoundBarcodeView? = null

    override fun onBarcodeScanned(text: String?) {
        // Null scans are logged as "NO_CODE" but still forwarded as null.
        Log.d("TAG", text ?: "NO_CODE")
        scannerFragment?.handleBarcode(text, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.scale_zero)
        viewModel.session()
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<PointSaleFragment>(R.id.fragment_container_view, tag = "EDIT_ORDER", args = intent.extras)
            }
        }

    }

    override fun onDestroy() {
        // Sets the exit animation pair to mirror the fade and scale used on entry.
        overridePendingTransition(R.anim.scale_up, R.anim.abc_fade_out)
        viewModel.submitSale(true)
        super.onDestroy()
    }

}
