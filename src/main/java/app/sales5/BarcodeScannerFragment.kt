package app.sales5

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cashbox.ClickListener
import app.fragments.setParentFragmentResultListener
import app.listeners.SwitchLambda
import app.navigation.args.fragmentPermissionRequester
import app.ui.binding2.BaseScannerBinding
import app.ui.misc.ScannerFragment
import app.ui.misc.ScannerFragmentAction
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.dorsaren.makipos.R
import io.realm.f_2

class BarcodeScannerFragment : ScannerFragment() {

    private lateinit var binding: BaseScannerBinding
    private var singleShot = false

    override fun getBarcodeView(): CompoundBarcodeView = binding.zxingBarcodeScanner

    override fun onBarcodeScanned(barcode: String?) {
        // A scan that returns no text is ignored, and nothing is sent.
        if (barcode == null) return
        // Results go to "BARCODE" unless a non-blank REQUEST_KEY was passed. Either way,
        // REQUEST_CODE is sent back, and it may be null.
        if (arguments?.getString("REQUEST_KEY").isNullOrBlank())
            parentFragmentManager.setFragmentResult("BARCODE", f_2.p(
                "code" to barcode,
                "REQUEST_CODE" to arguments?.getString("REQUEST_CODE")
            ))
        else
            parentFragmentManager.setFragmentResult(arguments?.getString("REQUEST_KEY")!!, f_2.p(
                "code" to barcode,
                "REQUEST_CODE" to arguments?.getString("REQUEST_CODE")
            ))

        // In single-shot mode, P() runs after the first delivered code.
        if (singleShot) parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View {
        // These listeners are registered before the view exists, so the parent can dismiss the
        // scanner or show a message at any time.
        setParentFragmentResultListener("FORCE_DISMISS_SCANNER") { _, _ ->
            parentFragmentManager.popBackStack()
        }

        setParentFragmentResultListener("BARCODE_MESSAGE") { _, args ->
            val message = args.getString("MESSAGE") ?: return@setParentFragmentResultListener
            // A message without "MESSAGE" is dropped. When IS_ERROR is absent, the message is not
            // treated as an error, so it gets the teal tint instead of red.
            val isError = args.getBoolean("IS_ERROR", false)
            X5.i_2.g(requireView(), message, 1500).apply {
                i.backgroundTintList = ColorStateList.valueOf(
                    requireContext().getColor(
                        if (isError) R.color.red_halloween else R.color.teal_caribbean
                    ))
            }.i()
        }

        // SINGLE_SHOT defaults to false when there are no arguments.
        singleShot = arguments?.getBoolean("SINGLE_SHOT", false) ?: false

        binding = BaseScannerBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener(ClickListener(this@BarcodeScannerFragment, 8))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The camera permission is requested once the view exists, and the outcomes are routed to
        // the ScannerFragmentAction cases 0, 1 and 2.
        fragmentPermissionRequester(
            permissions = arrayOf(Manifest.permission.CAMERA),
            takeAction = SwitchLambda(this, 10),
            ScannerFragmentAction(this, 0),
            ScannerFragmentAction(this, 1),
            ScannerFragmentAction(this, 2)
        ).request()
    }
}
