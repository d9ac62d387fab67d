/*
 * Describes one configured printer as a Serializable value: its address and connection type, paper
 * width and font codes, printing flags, ticket-or-label mode and label sizes. Derived properties
 * turn these codes into printing values: the mode with a ticket fallback, the characters per line,
 * the paper width in millimetres, and whether this is the device's built-in printer. The companion
 * factories let Java callers build a printer while the remaining settings keep their defaults.
 */
package com.dorsaren.makipos.data.model

import android.os.Build
import java.io.Serializable

data class Printer(
    val name: String = "",
    val addressDevices: String = "",
    val nameDevices: String? = null,
    val typeConnection: PrinterTypeConnection,
    val widthPaper: Long = 0L,
    val font: Long = 0L,
    val isAutoPrinter: Boolean = false,
    val isPrinterCheck: Boolean = false,
    var isMainPrinter: Boolean = false,
    val isPrintLogo: Boolean = false,
    val isPrintQR: Boolean = false,
    val printerMode: PrinterMode? = PrinterMode.TICKET,
    val labelHeight: Long = 0L,
    val labelWidth: Long = 0L,
    val labelModel: Int = 0
) : Serializable {
    
    /**
     * The printer mode (ticket or label). Defaults to ticket if not specified.
     */
    val mode: PrinterMode
        get() = printerMode ?: PrinterMode.TICKET
    
    /**
     * True only when all three hold: the fixed address shown, a device brand whose uppercased name
     * contains SUNMI, and a Bluetooth connection, with the enum compared by identity.
     */
    val isInternalPrinter: Boolean get() {
        return addressDevices == "00:11:22:33:44:55" && Build.BRAND.uppercase().contains("SUNMI") && typeConnection === PrinterTypeConnection.BLUETOOTH
    }
    
    val nCharacters: Int
        get() {
            // Only widthPaper 1 with a font other than 1 gives 32; for example widthPaper 1 with
            // font 1, or widthPaper 2 with any font, gives 48.
            if (widthPaper == 1L && font != 1L) {
                return 32
            }
            
            return 48
        }
    
    val widthMM: Float
        get() {
            // widthPaper 1 maps to 44 mm; every other value, including the default 0, maps to 65
            // mm.
            return if (widthPaper == 1L) 44.0f else 65.0f
        }
    
    companion object {
        @JvmStatic
        fun createBasicPrinter(
            name: String,
            addressDevices: String,
            nameDevices: String?,
            typeConnection: PrinterTypeConnection,
            widthPaper: Long,
            font: Long,
            isAutoPrinter: Boolean,
            isPrinterCheck: Boolean,
            isMainPrinter: Boolean,
            isPrintLogo: Boolean,
            isPrintQR: Boolean
        ): Printer {
            // The positional arguments fill the first eleven properties; printerMode stays TICKET
            // and the label sizes and model stay 0.
            return Printer(name, addressDevices, nameDevices, typeConnection, widthPaper, font, isAutoPrinter, isPrinterCheck, isMainPrinter, isPrintLogo, isPrintQR)
        }
        
        @JvmStatic
        fun createTestPrinter(
            addressDevices: String,
            typeConnection: PrinterTypeConnection
        ): Printer {
            // Every other property takes its default, so name is empty and widthPaper and font are
            // 0, which gives 48 characters per line on 65 mm.
            return Printer(addressDevices = addressDevices, typeConnection = typeConnection)
        }
    }
}
