/*
 * Stores the given printer connector as the owner's listener.
 */
package app.printing

import app.flow.PrinterConnector

class SelectionSaveCoroutine(private val owner: PrintViewModel, private val selection: PrinterConnector) {

    suspend fun run() {
        owner.listener = selection
    }

}
