/*
 * A scanner screen that hands each decoded barcode to the parent fragment manager as a fragment
 * result, and can close itself after the first scan. The result key is the "REQUEST_KEY" argument,
 * or "BARCODE" when that is missing or blank. The payload always holds the code and echoes
 * "REQUEST_CODE" back. While its view exists it also listens for two parent results: one that
 * closes it and one that shows a coloured snackbar. onCreateView must run first, since it inflates
 * the binding that getBarcodeView and the permission flow in onViewCreated rely on.
 */
package app.sales5

import androidx.core.os.bundleOf

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cashbox.ClickListener
import app.fragments.setParentFragmentResultListener
import app.listeners.SwitchLambda
import app.navigation.args.AppHelpers
import app.ui.binding2.BaseScannerBinding
import app.ui.misc.ScannerFragment
import app.ui.misc.ScannerFragmentAction
import com.google.android.material.snackbar.Snackbar
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.dorsaren.makipos.R

class BarcodeScannerFragment : ScannerFragment() {

    /**
     * Assigned in onCreateView, so getBarcodeView throws if it is called before the view is
     * created.
     */
    private lateinit var binding: BaseScannerBinding
    @JvmField
    var singleShot = false

    override fun getBarcodeView(): CompoundBarcodeView = binding.barcodeView

    /**
     * A null scan sends nothing and never triggers the single-shot close.
     */
    override fun onBarcodeScanned(barcode: String?) {
        if (barcode == null) return
        // For example, REQUEST_KEY "" or no arguments sends under "BARCODE", while REQUEST_KEY
        // "price" sends under "price". Either way, REQUEST_CODE is passed through even when it is
        // null.
        if (arguments?.getString("REQUEST_KEY").isNullOrBlank())
            parentFragmentManager.setFragmentResult("BARCODE", bundleOf(
                "code" to barcode,
                "REQUEST_CODE" to arguments?.getString("REQUEST_CODE")
            ))
        else
            parentFragmentManager.setFragmentResult(arguments?.getString("REQUEST_KEY")!!, bundleOf(
                "code" to barcode,
                "REQUEST_CODE" to arguments?.getString("REQUEST_CODE")
            ))

        // The pop comes after setFragmentResult, so the parent has already received the code.
        if (singleShot) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View {
        setParentFragmentResultListener("FORCE_DISMISS_SCANNER") { _, _ ->
            parentFragmentManager.popBackStack()
        }

        // Messages without a "MESSAGE" string are ignored. IS_ERROR selects the red tint and
        // defaults to the teal one.
        setParentFragmentResultListener("BARCODE_MESSAGE") { _, args ->
            val message = args.getString("MESSAGE") ?: return@setParentFragmentResultListener
            val isError = args.getBoolean("IS_ERROR", false)
            // The duration of 1500 is in milliseconds. requireView throws if the message arrives
            // when there is no view.
            Snackbar.make(requireView(), message, 1500).apply {
                view.backgroundTintList = ColorStateList.valueOf(
                    requireContext().getColor(
                        if (isError) R.color.red_halloween else R.color.teal_caribbean
                    ))
            }.show()
        }

        // This is re-read every time the view is created and defaults to false if the argument or
        // the arguments bundle is absent.
        singleShot = arguments?.getBoolean("SINGLE_SHOT", false) ?: false

        binding = BaseScannerBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener(ClickListener(this@BarcodeScannerFragment, 8))
        }

        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requests the camera permission and hands over four callbacks for the request's outcomes.
        AppHelpers.fragmentPermissionRequester(
            this,
            arrayOf(Manifest.permission.CAMERA),
            SwitchLambda(this, 10) as (Any?) -> Unit,
            ScannerFragmentAction(this, 0) as () -> Unit,
            ScannerFragmentAction(this, 1) as () -> Unit,
            ScannerFragmentAction(this, 2) as () -> Unit
        ).request()
    }
}
