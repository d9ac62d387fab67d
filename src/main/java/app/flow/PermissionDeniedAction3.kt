package app.flow

import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2

internal class PermissionDeniedAction3(
    private val owner: PrinterConnector,
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Unit> {

    /**
     * Kind 0 shows the plain denial message; any other kind adds a hint about settings.
     * requireContext throws if the fragment is detached.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = fragment.requireContext()
                c_2.q(1, context, "Permisos denegados").show()
            }
            else -> {
                val context = fragment.requireContext()
                c_2.q(1, context, "Permisos denegados, para activarlos ir a configuraciones")
                    .show()
            }
        }
    }
}
