/*
 * Handles taps on an inventory row, with s choosing the action: 0 edits the row and any other
 * value asks to delete it. Editing opens the multi-unit edit sheet when the detail has more than
 * one conversion. Otherwise it opens a quantity dialog whose result goes back to the holder
 * through a TypedDispatcher. Deleting asks for confirmation first and routes the yes answer to the
 * holder through a DialogActionListener.
 */
package app.inventory.edit

import androidx.core.os.bundleOf

import android.app.AlertDialog
import android.view.View
import app.flow.DialogActionListener
import app.flow.DialogFactory
import app.flow.TextFormatUtils
import app.media.TypedDispatcher
import app.storage.PrefsStore
import base.BaseActivity

class InventoryItemClickListener(
    private val itemHolder: InventoryItemHolder,
    private val s: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val holder = itemHolder
        when (s) {
            0 -> {
                // With one conversion or none the quantity dialog is enough; only more than one
                // opens the sheet.
                if (holder.detail.conversions.size > 1) {
                    // The sheet needs a fragment manager, so on any other context this tap does
                    // nothing.
                    if (holder.itemView.context is BaseActivity) {
                        val args =
                            bundleOf(
                                "PARENT" to holder.item,
                                "SUB_ITEMS" to holder.detail
                            )
                        val dlg = EditInventoryDialog()
                        dlg.arguments = args
                        dlg.show(
                            (holder.itemView.context as BaseActivity).supportFragmentManager,
                            "Edit"
                        )
                    }
                } else {
                    val session = PrefsStore.getUserSession()
                    var posText = holder.item.productCode
                    // Current stock is appended only for an admin session (flagAdmin 1); with no
                    // session the text is just the product code.
                    if (session != null && session.flagAdmin == 1) {
                        posText += "\nStock Actual: ${TextFormatUtils.formatQuantity(holder.item.currentStock)}"
                    }
                    DialogFactory.showQuantityDialog(
                        holder.item.productName,
                        posText,
                        holder.itemView.context,
                        -1,
                        "INV",
                        TypedDispatcher(
                            itemHolder,
                            21
                        ),
                        holder.detail.quantity,
                        holder.detail.location,
                        null,
                        true
                    ).show()
                }
            }
            else -> {
                // An empty location falls back to the row's one-based adapter position, e.g.
                // position 4 is shown as 5.
                val location = if (holder.detail.location.isEmpty()) {
                    (holder.absoluteAdapterPosition + 1).toString()
                } else {
                    holder.detail.location
                }

                AlertDialog.Builder(holder.itemView.context)
                    .setTitle("Advertencia")
                    .setMessage("¿Desea eliminar este registro $location?")
                    .setNegativeButton("No", null)
                    .setPositiveButton(
                        "Si", DialogActionListener(
                            itemHolder,
                            5
                        )
                    )
                    .show()
            }
        }
    }
}
