package app.maps

/** A paired Bluetooth printer as PairedPrinterSelector lists it: its address and name ("" when unnamed). */
data class PrinterDevice(val address: String, val name: String)
