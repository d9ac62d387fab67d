package app.printing

import android.content.Context
import app.flow.PrinterHelper

/**
 * The print of a list screen (DialogActions kind 3, the stock list): [printer] sends the list's ticket text to the
 * main printer.
 */
class PrintHelper(context: Context) {
    @JvmField val printer = Printer(PrinterHelper(context))

    class Printer(private val link: PrinterHelper) {
        /** The text as a ticket; the font, its size and a callback are not given by the list. */
        fun printText(text: String, typeface: String?, size: Float?, callback: Any?) = link.printText(text)
    }
}
