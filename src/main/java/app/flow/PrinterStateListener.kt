package app.flow

/**
 * Hears the Bluetooth link state of a [PrinterHelper]: 1 connected, 2 connecting, 3 lost or failed.
 * [owner] is the screen it works for.
 */
interface PrinterStateListener {
    val owner: Any?

    fun onPrinterState(state: Int)
}
