package stockdialogs

import android.content.DialogInterface
import app.delivery.sync.InventoryViewModel

/** The "Si" of a delete confirmation; kind picks what is deleted (4: a product of the serial count, by its code). */
class ConfirmDeleteListener(val kind: Int, val target: Any?, val arg: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            4 -> (target as InventoryViewModel).deleteProduct(arg as String)
        }
    }
}
