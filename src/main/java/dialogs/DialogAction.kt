/*
 * Shows one of two Material alert dialogs, chosen by mode, each time the object is invoked. Mode 0
 * shows a message from a string resource, with a positive button handled by DialogActionListener.
 * Any other mode shows a warning about access to phone information; its two buttons pass the
 * PermissionCallbacks value to ButtonClickListener with codes 8 and 9.
 */
package dialogs

import app.flow.ButtonClickListener
import app.flow.DialogActionListener
import base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import permission.PermissionCallbacks

class DialogAction(
    val owner: BaseActivity,
    val mode: Int
) : (Any?) -> Unit {
    /**
     * A new dialog is built and shown on every call, and mode 0 ignores value entirely.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val builder = MaterialAlertDialogBuilder(owner)
                builder.setMessage(owner.getText(2131951646))
                builder.setPositiveButton("Contactarnos", DialogActionListener(owner, 13))
                // A null listener leaves the button with no handler beyond dismissing the dialog.
                builder.setNegativeButton("Entendido", null)
                builder.show()
            }
            else -> {
                // Any mode other than 0 expects value to be a PermissionCallbacks; any other value
                // fails this cast with ClassCastException.
                val request = value as PermissionCallbacks
                val builder = MaterialAlertDialogBuilder(owner)
                builder.setTitle("Advertencia")
                builder.setMessage(
                    "Se requiere tener acceso a la informacion del telef\u00f3no para registrar el dispositivo en el administrador de ZENTRIX"
                )
                builder.setNegativeButton(
                    "Denegar", ButtonClickListener(request, 8)
                )
                builder.setPositiveButton(
                    "Permitir", ButtonClickListener(request, 9)
                )
                builder.show()
            }
        }
    }
}
