/*
 * Builds a printer connector, asks for the notification permission on API 33 and above when it is
 * not yet held, and then shows the Compose printing content.
 */
package com.dorsaren.makipos.app.sales.printer

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import app.flow.AppUtils
import app.flow.PrinterConnector
import app.printing.ActivityResultHandler
import app.printing.SalePrinterContent

/**
 * Hosts the sale document printing screen. The screen prints through [printerConnection]; on
 * API 33+ the notification permission is asked first, and refusing it closes the screen.
 */
class SalePrinterActivity : AppCompatActivity() {

    @JvmField
    var printerConnection: PrinterConnector? = null

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the activity reaches STARTED; launching it later, from
     * onCreate, is allowed.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        printerConnection = AppUtils.createPrinterConnector(this)
        // POST_NOTIFICATIONS exists only from TIRAMISU (API 33), so older devices skip the check,
        // and the dialog is launched only when the permission is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Content is set even while the permission dialog is pending, because the request answers
        // asynchronously through the registered handler.
        setContent { SalePrinterContent(this, 1).invoke(currentComposer, 0) }
    }
}
