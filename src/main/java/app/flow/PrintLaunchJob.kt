/*
 * Runs one print at a time: it cancels the owner's previous print, waits for it to end, then runs
 * PrintTicketJob on the IO dispatcher.
 */
package app.flow

import android.graphics.Bitmap
import app.callbacks.PrintCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

internal class PrintLaunchJob(
    private val scope: CoroutineScope,
    private val owner: FragmentPrinter,
    private val device: PrintCallback?,
    private val topImage: Bitmap?,
    private val body: String,
    private val bottomImage: Bitmap?,
    private val footer: String?,
) {
    suspend fun run() {
        // Waiting for the cancelled print to end keeps two jobs from sharing the printer.
        owner.printJob?.cancelAndJoin()
        owner.printJob = scope.launch(Dispatchers.IO) {
            PrintTicketJob(owner, device, topImage, body, bottomImage, footer).run()
        }
    }
}
