/*
 * Shows the label printer creation screen through CreateLabelScreenLambda and drops any open
 * PrinterManager connection whenever the activity pauses.
 */
package com.dorsaren.makipos.app.printer.label

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import app.label.printer.CreateLabelScreenLambda
import app.flow.BluetoothHelper
import app.label.printer.PrinterPermissionHandler
import app.printing.PrinterManager

class CreateLabelPrinterActivity : AppCompatActivity() {
    /**
     * Read once when the activity is constructed, before onCreate.
     */
    val viewModel = BluetoothHelper.bluetoothPermissions
    /**
     * Built with this activity during field initialisation, so it exists before onCreate runs.
     */
    val labelPrinterListener = PrinterPermissionHandler(this@CreateLabelPrinterActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CreateLabelScreenLambda(this, 1).invoke(currentComposer, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Disconnecting on pause means leaving or backgrounding the screen does not keep a printer
        // connection open.
        if (PrinterManager.getInstance(this).isConnected) PrinterManager.getInstance(
            this
        ).disconnect()
    }

    companion object {
        /** Read by app.common.StartupSupplier kind 6 before it builds the Bluetooth permission list (the value is unused). */
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }
}
