/*
 * Handles the printer setup screen's buttons, with type picking the action: 0 closes the screen, 1
 * saves the printer built from the form, 2 prints a test ticket, and any other value checks the
 * printer manager. Types 1 and 2 do nothing when buildPrinter returns null. The stored list is
 * read, changed and written back in full through PrefsStore.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import collections.ListUtils
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.data.model.Printer
import kotlin.text.trimIndent
import app.flow.BluetoothHelper
import app.flow.FragmentPrinter
import app.flow.PrinterConnector
import app.storage.PrefsStore
import tasks.DelayedRunnable
import java.util.Date

class PrinterClickListener(activity: CreatePrinterActivity, type: Int) : View.OnClickListener {
    val activity = activity
    val type = type

    override fun onClick(v: View?) {
        val act = activity
        val type = type

        when (type) {
            0 -> {
                act.finish()
            }
            1 -> {
                val printer = act.buildPrinter()
                if (printer != null) {
                    val printers = PrefsStore.getPrinters() as Iterable<Printer>
                    // Other printers lose the main flag; the one with the same name is replaced
                    val printerArray = printers.map {
                        val p = it
                        var result = p
                        if (p.name != printer.name) {
                            p.isMainPrinter = false
                        } else {
                            result = printer
                        }
                        result
                    }
                    val mainPrinter = ListUtils.toArrayList(printerArray)
                    // The scan compares component1() with the built printer's name. Because the
                    // map already swapped in any same-name entry, a match means nothing is left to
                    // add; a new name C is appended, giving [A, B, C].
                    var contains = false
                    if (!mainPrinter.isEmpty()) {
                        val iterator = mainPrinter.iterator()
                        while (true) {
                            if (iterator.hasNext()) {
                                val obj = iterator.next()
                                if (obj.component1() == printer.name) {
                                    contains = true
                                    break
                                }
                            } else {
                                break
                            }
                        }
                    }
                    if (!contains) {
                        mainPrinter.add(printer)
                    }
                    // The whole list replaces the stored one before the screen closes.
                    PrefsStore.setPrinters(mainPrinter)
                    act.finish()
                }
            }
            2 -> {
                val printer = act.buildPrinter()
                if (printer != null) {
                    // A firstSpinner item id of 2 gives 32-character rules; any other id gives 48.
                    val isExtendedSpinner = act.binding!!.firstSpinner.getSelectedItemId() == 2L
                    val lineLength = if (isExtendedSpinner) 32 else 48
                    val fragmentPrinter = FragmentPrinter(act, printer)
                    val prebuild = StringBuilder()
                    for (i3 in 0..<lineLength) {
                        prebuild.append("=")
                    }
                    // Despite its name, dateFormat holds the rule of "=" characters; the current
                    // Date is printed later on its own line through its toString.
                    val dateFormat = "" + prebuild
                    val date = Date()
                    val postbuild = StringBuilder()
                    for (i4 in 0..<lineLength) {
                        postbuild.append("=")
                    }
                    // The ticket is a rule, a big heading, a wide line, the date, a second rule
                    // and a CODE128 barcode. trimIndent drops the blank first and last lines and
                    // the common four-space indent.
                    PrinterConnector.print(fragmentPrinter, ("\n"
                                + "    [L]" + dateFormat + "\n"
                                + "    [C]<font size='big'>FELICITACIONES</font>\n"
                                + "    [C]<font size='wide'>Impresora configurada correctamente</font>\n"
                                + "    [C]" + date + "\n"
                                + "    [L]" + postbuild + "\n"
                                + "    [C]<barcode type='128' height='10'>123456789</barcode>\n"
                                + "    ").trimIndent(), null, 2)
                }
            }
            else -> {
                val printManager = act.printerManager
                // A null manager counts as not ready and leads to the Bluetooth permission
                // request.
                if (printManager == null || !printManager.isReady()) {
                    BluetoothHelper.requestBluetoothPermissions(act)
                } else {
                    // The DelayedRunnable is posted to the main looper and runs 250 ms after the
                    // click.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(act, 24), 250L)
                }
            }
        }
    }
}
