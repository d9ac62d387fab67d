package app.ui.misc

import androidx.fragment.app.Fragment
import com.journeyapps.barcodescanner.CompoundBarcodeView

/**
 * Base of the fragments that read barcodes from a camera view: each code the view decodes reaches onBarcodeScanned.
 * The camera runs while the fragment is resumed.
 */
abstract class ScannerFragment : Fragment() {

    abstract fun getBarcodeView(): CompoundBarcodeView

    open fun onBarcodeScanned(barcode: String?) {
    }

    fun getScannerView(): CompoundBarcodeView = getBarcodeView()

    override fun onResume() {
        super.onResume()
        getBarcodeView().decodeContinuous { result -> onBarcodeScanned(result.text) }
        getBarcodeView().resume()
    }

    override fun onPause() {
        super.onPause()
        getBarcodeView().pause()
    }
}
