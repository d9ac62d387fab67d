package app.dialogs

import android.content.DialogInterface

/**
 * Button listener of the plain notice dialogs (CollectorAdapter kind 10's "Aceptar"): kind 0 closes the dialog.
 */
class DialogClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> dialog.dismiss()
        }
    }
}
