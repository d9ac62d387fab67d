package app.flow

import app.listeners.PrinterSetupCallback
import com.bumptech.glide.c_2
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment

/**
 * kind 0 shows the short denial message, and any other kind adds the settings hint. Both finish
 * the host's activity only when a host is given.
 */
class PermissionDeniedAction(val fragment: TreasuryFragment, val host: PrinterSetupCallback?, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                c_2.q(1, fragment.requireContext(), "Permisos denegados").show()
                val h = host
                if (h != null) {
                    CreatePrinterActivity.DEFAULT_ID
                    h.activity.finish()
                }
            }
            else -> {
                c_2.q(1, fragment.requireContext(), "Permisos denegados, para activarlos ir a configuraciones").show()
                val h = host
                if (h != null) {
                    CreatePrinterActivity.DEFAULT_ID
                    h.activity.finish()
                }
            }
        }
    }
}
