/*
 * Picks a startup step by mode. Mode 0 returns a new DeviceSetupTask built over the application
 * context, and any other mode shows a short toast and returns Unit.
 */
package dialogs

import android.widget.Toast
import base.BaseActivity
import app.flow.DeviceContextProvider

class StartupAction(
    val owner: BaseActivity,
    val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val applicationContext = owner.applicationContext
                DeviceSetupTask(owner, DeviceContextProvider(applicationContext, 1))
            }
            else -> {
                Toast.makeText(owner, "No se puede acceder a MERCAVIA sin dar este permiso", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
