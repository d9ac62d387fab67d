/*
 * Holds a printer's address and name with data-class equality and copying.
 */
package app.printer.ui

data class PrinterConnection(
  val address: String,
  val name: String
)
