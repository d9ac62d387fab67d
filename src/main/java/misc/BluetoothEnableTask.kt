package misc

import android.widget.Toast
import app.flow.PrinterStateListener
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity

/**
 * Listener of the printer form's Bluetooth device list: the list hands it the picked device (it
 * knows the form's [activity]), and it hears the state of the form's printer link. Once the link is
 * up a confirmation line is printed; a failed link is reported.
 */
class BluetoothEnableTask(val activity: CreatePrinterActivity) : PrinterStateListener {
    override val owner: Any get() = activity

    override fun onPrinterState(state: Int) {
        when (state) {
            1 -> activity.printerManager?.sendText("Impresora conectada correctamente\n\n ")
            3 -> Toast.makeText(activity, activity.getString(2131952520), Toast.LENGTH_LONG).show()
        }
    }
}
