/*
 * Shows one of two denied-permission toasts on the fragment's context: kind 0 shows a plain
 * notice, and any other kind shows one pointing to the settings screen. requireContext() throws if
 * the fragment is detached.
 */
package app.flow

import android.widget.Toast

import androidx.fragment.app.Fragment
internal class PermissionDeniedAction3(
    private val owner: PrinterConnector,
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val context = fragment.requireContext()
                Toast.makeText(context, "Permisos denegados", Toast.LENGTH_LONG).show()
            }
            else -> {
                val context = fragment.requireContext()
                Toast.makeText(context, "Permisos denegados, para activarlos ir a configuraciones", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
