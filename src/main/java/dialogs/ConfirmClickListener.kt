package dialogs

import android.app.Dialog
import android.view.View
import app.flow.DialogFactory

/**
 * The confirm button of the price-list dialog of a cart row (events.MultiTaskHandler.showPriceListDialog, kind 3): the
 * price list picked in the spinner (the picker's currentKey, a price list id) goes to the picker's callback, then the dialog
 * closes. Without a pick it only closes.
 */
class ConfirmClickListener(private val picker: DialogFactory, private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        picker.currentKey?.let { picker.host.onItemChosen(it.toInt()) }
        dialog.dismiss()
    }
}
