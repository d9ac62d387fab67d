package app.printing

/**
 * Told by [PrinterManager] how a connect attempt to the receipt printer ended (on the main thread).
 */
interface PrinterConnectionListener {
    fun onPrinterConnected()

    fun onConnectError()
}
