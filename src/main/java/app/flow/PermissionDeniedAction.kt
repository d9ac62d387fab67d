/*
 * A callable run when a permission is refused: it shows a Toast on the fragment's context and,
 * when a host callback is given, finishes the host's activity.
 */
package app.flow

import android.widget.Toast

import app.listeners.PrinterSetupCallback
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment

class PermissionDeniedAction(val fragment: TreasuryFragment, val host: PrinterSetupCallback?, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kind 0 shows a plain denial notice; any other value adds a hint to enable the permission
        // in settings.
        when (kind) {
            0 -> {
                Toast.makeText(fragment.requireContext(), "Permisos denegados", Toast.LENGTH_LONG).show()
                val h = host
                if (h != null) {
                    CreatePrinterActivity.DEFAULT_ID
                    h.activity.finish()
                }
            }
            else -> {
                Toast.makeText(fragment.requireContext(), "Permisos denegados, para activarlos ir a configuraciones", Toast.LENGTH_LONG).show()
                val h = host
                if (h != null) {
                    CreatePrinterActivity.DEFAULT_ID
                    h.activity.finish()
                }
            }
        }
    }
}
