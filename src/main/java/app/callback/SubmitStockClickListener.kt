package app.callback

import android.app.AlertDialog
import android.view.View
import app.flow.PrinterConnector
import app.ui.binding2.SingleInputBinding

// Sends the contents joined with "&&" plus the entered quantity (1 when empty)
class SubmitStockClickListener(
    @JvmField val binding: SingleInputBinding,
    @JvmField val contentPrefix: String,
    @JvmField val contentSuffix: String,
    @JvmField val contentTail: String,
    @JvmField val sender: PrinterConnector,
    @JvmField val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val endTxt = binding.quantityInput.text.toString()
        // Empty input counts as 1. Any other text that is not an int is ignored, so nothing
        // is sent and the dialog stays open.
        val intValue = if (endTxt.isEmpty()) 1 else endTxt.toIntOrNull() ?: return
        val str1 = "$contentPrefix&&$contentSuffix&&$contentTail&&$intValue"
        sender.dispatch(str1, null, null, null)
        dialog.dismiss()
    }
}
