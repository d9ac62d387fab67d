/*
 * Shows one sales document and prints its ticket. The document arrives either serialized in the
 * "items" extra, which is published straight to SalesDocumentViewModel, or as a SALE_DOCUMENT_ID
 * that is loaded in a coroutine. The view model's document, error and loading LiveData drive the
 * screen through DetailSalesObserver. configurePrinter picks the printer and paper setup, onCreate
 * then decides whether the print button shows, and printTicket composes the QR, legend and logo
 * and hands them with the ticket text to the printer connector.
 */
package com.dorsaren.makipos.app.ui.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import androidx.databinding.DataBindingUtil
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.storage.PreferencesHelper
import coroutines.CoroutineLauncher
import app.ui.binding2.ActivityDetailSalesBinding
import app.listeners.DetailSalesClickListener
import app.listeners.DetailSalesObserver
import app.binding.adapters.ReceiptHelper
import app.printing.ActivityResultHandler
import app.sales.loadSale
import app.sales.SalesDocumentViewModel
import app.storage.PrefsStore
import app.flow.AppUtils
import app.flow.PrinterConnector
import app.flow.PrinterHelper
import app.flow.TicketBuilder
import util.TicketConfigClickListener
import app.flow.TicketFormatter
import java.io.File

open class DetailSalesActivity : BaseActivity() {

    /**
     * Obtained in onCreate under the default key; every observer and reload goes through this
     * instance.
     */
    lateinit var salesViewModel: SalesDocumentViewModel
    lateinit var viewBinding: ActivityDetailSalesBinding

    @JvmField var progressDialog: ProgressDialog? = null
    /**
     * Set only by configurePrinter; null means printing is unavailable and the print button is
     * hidden.
     */
    var printer: Printer? = null

    var ticketPrinter: PrinterConnector? = null

    /**
     * printTicket adds a QR only when this file is set and the printer enables QR printing.
     */
    @JvmField var qrFile: File? = null
    /**
     * Come from the session, defaulting to "" and 0 when there is none, and must be set before
     * configurePrinter copies symbol into TicketFormatter.
     */
    var symbol: String? = null
    @JvmField var flagTaxes = 0

    @JvmField val printLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val prefs = PrefsStore.getUserSession()
        if (prefs != null) {
            symbol = prefs.symbol
            flagTaxes = prefs.flagTaxes
        } else {
            symbol = ""
            flagTaxes = 0
        }

        ticketPrinter = AppUtils.createPrinterConnector(this)

        viewBinding = DataBindingUtil.setContentView<ActivityDetailSalesBinding>(this, 2131558447)

        // The key matches ViewModelProvider's default key format, so a lookup by class alone
        // returns the same instance.
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val reference = SalesDocumentViewModel::class
        val qualifiedName = reference.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        salesViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, reference.java)

        viewBinding.emptyText.text = symbol

        // A serialized sale in "items" takes priority; otherwise an id above 0 is loaded, and a
        // missing or zero id loads nothing.
        intent.extras?.let { extras ->
            val saleFromExtra = extras.getSerializable("items") as SalesDocumentEntity?
            if (saleFromExtra != null) {
                salesViewModel.publishDocument(saleFromExtra)
            } else {
                val saleId = extras.getInt("SALE_DOCUMENT_ID", 0)
                if (saleId > 0) {
                    // loads the sale document by id
                    CoroutineLauncher.launch(salesViewModel.viewModelScope) { loadSale(salesViewModel, saleId) }
                }
            }
        }

        viewBinding.removeButton.setOnClickListener(DetailSalesClickListener(this, 0))
        viewBinding.backButton.setOnClickListener(DetailSalesClickListener(this, 1))
        viewBinding.menuButton.setOnClickListener(DetailSalesClickListener(this, 2))
        viewBinding.searchButton.setOnClickListener(DetailSalesClickListener(this, 3))
        viewBinding.optionsButton.setOnClickListener(DetailSalesClickListener(this, 4))

        // Runs before the visibility check below, which reads the printer it sets.
        configurePrinter()

        val prefsCopy = PrefsStore.getUserSession()
        if (prefsCopy != null) {
            val ticketConfig = PreferencesHelper.getTicketConfigs(this, prefsCopy.id)
            // The print button shows only when a printer exists and either ticket commands or
            // printer check is on; the label next to it takes the same visibility.
            viewBinding.addButton.visibility =
                if ((printer != null) && (ticketConfig.commands || printer!!.isPrinterCheck)) View.VISIBLE else View.GONE
            (viewBinding.addButton.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.fourthLabel).visibility = viewBinding.addButton.visibility

            viewBinding.addButton.setOnClickListener(TicketConfigClickListener(9, this, ticketConfig))
        }

        salesViewModel.document.observe(this, DetailSalesObserver(this, 0))
        salesViewModel.errorMessage.observe(this, DetailSalesObserver(this, 1))
        salesViewModel.loading.observe(this, DetailSalesObserver(this, 2))
    }

    /**
     * When the company disables mobile printing or no printer is found, it hides the print button
     * and returns with printer left as it was; otherwise it copies the currency symbol and font
     * size into the ticket formatting helpers.
     */
    fun configurePrinter() {
        val empresa = PrefsStore.getCompany()
        if (empresa != null && empresa.settings != null && empresa.settings.flagDisablePrintMobile) {
            viewBinding.addButton.visibility = View.GONE
            (viewBinding.addButton.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.fourthLabel).visibility = View.GONE
            return
        }

        printer = AppUtils.getPrinter(true)
        if (printer == null) {
            viewBinding.addButton.visibility = View.GONE
            (viewBinding.addButton.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.fourthLabel).visibility = View.GONE
            return
        }

        TicketFormatter.currencySymbol = symbol
        val font = printer!!.font.toInt()
        PrinterHelper.fontSize = font
        // A paper width of 1 selects layout 1; any other value selects layout 2.
        if (printer!!.widthPaper == 1L)
            TicketFormatter.configurePaper(1, font)
        else
            TicketFormatter.configurePaper(2, font)
    }

    /**
     * Returns without printing unless the sale has a document type with a code; the SUNAT format
     * skips the QR, legend and logo, while the other format needs printer non-null because of the
     * !! calls.
     */
    fun printTicket(isSunatFormat: Boolean) {
        val sale = salesViewModel.document.value as SalesDocumentEntity?
        if (sale == null || sale.typeDocument == null || sale.typeDocument!!.code == null)
            return
        var logoBmp: Bitmap? = null
        var qrBitmap: Bitmap? = null
        var hashCode: String? = null
        if (!isSunatFormat) {
            val qrImage = qrFile
            if (printer!!.isPrintQR && qrImage != null) {
                val qrSource = BitmapFactory.decodeFile(qrImage.absolutePath)
                // The QR is scaled to twice its size in both directions before placing.
                val qrScaled = Bitmap.createScaledBitmap(
                    qrSource, qrSource.width * 2, qrSource.height * 2, true
                )
                val qrWidth = qrScaled.width
                val canvasWidth: Int
                val canvasBitmap: Bitmap
                val canvas: Canvas
                val qrX: Int
                // The canvas is 384 px wide for paper width 1 and 576 px otherwise, and ten times
                // as tall as it is wide, so it has room to spare below the QR.
                if (printer!!.widthPaper == 1L) {
                    canvasWidth = 384
                    canvasBitmap = Bitmap.createBitmap(
                        384, 384 * 10, Bitmap.Config.ARGB_4444
                    )
                    canvas = Canvas(canvasBitmap)
                    canvas.drawColor(Color.WHITE)
                    ByteArray(384 / 8)
                    qrX =
                        384 - qrWidth
                } else {
                    canvasWidth = 576
                    canvasBitmap = Bitmap.createBitmap(
                        576,
                        576 * 10,
                        Bitmap.Config.ARGB_4444
                    )
                    canvas = Canvas(canvasBitmap)
                    canvas.drawColor(Color.WHITE)
                    ByteArray(576 / 8)
                    qrX =
                        576 - qrWidth
                }

                // centers the QR horizontally
                val xOffset = (qrX.toFloat() * 0.5).toFloat()

                val paint = Paint()
                paint.isAntiAlias = true
                paint.color = Color.BLACK
                paint.style = Paint.Style.STROKE

                var canvasY = 0.0f
                try {
                    canvas.drawBitmap(qrScaled, xOffset, 0f, null)
                    if (0f < qrScaled.height + 0f)
                        canvasY = 0f + qrScaled.height
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Crops the canvas to the QR height plus 20 px; if drawing failed, canvasY stays 0
                // and only a 20 px white strip remains.
                qrBitmap = Bitmap.createBitmap(
                    canvasBitmap,
                    0,
                    0,
                    canvasWidth,
                    canvasY.toInt() + 20
                )

                // Only FAC and BOL documents get a printed legend; other codes pass null.
                hashCode = when (sale.typeDocument!!.code) {
                    "FAC" -> {
                        "Representacion impresa de la FACTURA DE VENTA ELECTRONICA."
                    }

                    "BOL" -> {
                        "Representacion impresa de la BOLETA DE VENTA ELECTRONICA."
                    }

                    else -> {
                        null
                    }
                }
            }
            // The logo is sized by AppUtils from the stored receipt logo's width and the printer,
            // and is skipped when no logo file exists.
            if (printer!!.isPrintLogo) {
                val logoObject = ReceiptHelper.getReceiptLogo(PrefsStore.getLogos())
                if (logoObject != null && logoObject.file != null) {
                    logoObject.file?.absolutePath
                    logoBmp = AppUtils.loadLogoBitmap(logoObject.file, logoObject.width, printer!!)
                }
            }
        }

        val ticketContent =
            TicketBuilder.buildTicket(sale, isSunatFormat)

        // The ticket text, logo, QR and legend go to the printer in one call; any image that was
        // not built is passed as null.
        ticketPrinter!!.dispatch(ticketContent, logoBmp, qrBitmap, hashCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The document is reloaded by its id extra, so one passed only
        // through "items" is not reloaded.
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK result reloads; the id comes from the launching intent, and 0 means
            // no reload.
            val docId = intent.getIntExtra("SALE_DOCUMENT_ID", 0)
            if (docId > 0) {
                CoroutineLauncher.launch(salesViewModel.viewModelScope) { loadSale(salesViewModel, docId) }
            }
        }
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
