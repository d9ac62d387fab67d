/*
 * Shows the picking detail screen for one order whose numeric id comes from the "orderId" extra,
 * and holds an optional printer helper and an AltaZaDetailViewModel.
 */
package com.dorsaren.makipos.app.picking.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.altaza.AltaZaDetailViewModel
import app.altaza.PickingDetailContent
import app.flow.AppUtils
import app.flow.FragmentPrinter

class AltaZaDetailActivity : AppCompatActivity() {
    /**
     * Null when AppUtils.findMainPrinter finds no main printer.
     */
    var printerHelper: FragmentPrinter? = null
    val viewModel: AltaZaDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extras or "orderId" are missing or not an integer; "42" gives 42.
        val id = intent.extras!!.getString("orderId")!!.toInt()
        // Rebuilt on each creation.
        printerHelper = createPrinterHelper()
        // PickingDetailContent kind 1 wraps the picking detail screen (kind 0) in the app theme.
        setContent { PickingDetailContent(this, id, 1).invoke(currentComposer, 0) }
    }

    // No helper when no main printer is configured
    private fun createPrinterHelper(): FragmentPrinter? {
        val printer = AppUtils.findMainPrinter(true)
        return if (printer == null) null else FragmentPrinter(this, printer)
    }
}
