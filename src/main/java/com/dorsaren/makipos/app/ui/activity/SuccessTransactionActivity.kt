/*
 * Shows the result of a finished sale or quotation, and prints or shares its ticket. onCreate
 * needs a stored user session and company. It reads the sale, payment, customer, series and
 * products from the intent extras, fills the on-screen totals and item list, and starts an
 * InventoryTask whose Realm results tell the screen when the stored sale is ready. buildTicketText
 * turns this shared state into plain ticket text, and buildQrData builds the pipe-separated QR
 * payload. printTicket wraps both for whichever printer connector AppUtils created, so every
 * method after onCreate depends on the salesDocument, payment, series and session that onCreate
 * set.
 */
package com.dorsaren.makipos.app.ui.activity

import android.widget.Toast
import com.dorsaren.makipos.R
import app.listeners.SuccessTransactionClickListener
import app.listeners.TicketMenuItemListener
import app.listeners.SaleItemAdapter
import app.listeners.SuccessMenuItemListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.TransactionSale
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.Payment
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw
import com.dorsaren.makipos.data.rest.entity.response.ConfigLoyalty
import com.dorsaren.makipos.data.storage.PreferencesHelper
import view.BaseView
import crash.CrashReporter
import app.screens.CustomerDao
import tasks.DelayedRunnable
import tasks.InventoryTask
import app.util.resources.toHex
import io.realm.Realm
import io.realm.RealmResults
import app.inventory.ResultsListener
import com.google.zxing.MultiFormatWriter
import app.storage.PrefsStore
import app.flow.PrinterConnector
import app.flow.AppUtils
import app.binding.adapters.ReceiptHelper
import app.flow.DocumentClickListener
import app.flow.FragmentPrinter
import app.flow.LabelPrintHandler
import printing.PrintUtils
import app.flow.PrinterClient
import app.flow.PrinterHelper
import app.flow.TicketFormatter
import app.flow.TicketData
import app.flow.TicketItem
import app.popup.TaskRunnable
import app.settings.PreferencesFragment
import java.text.SimpleDateFormat
import java.util.EnumMap
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

@SuppressLint("NonConstantResourceId")
class SuccessTransactionActivity : BaseActivity(), BaseView {
    private val snackBarView: View by lazy { findViewById(R.id.snackBarView) }
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    /**
     * The sale from the "sale" extra. Nearly every method dereferences it with !!, so onCreate
     * must set it before totals, tickets or QR data are built.
     */
    @JvmField var salesDocument: SalesDocumentRaw? = null
    private val llaSaleSummary:View by lazy { findViewById(R.id.llaSaleSummary) }
    var customer: CustomerEntity? = null
    var payment: Payment? = null
    private val llaAmountReceived:View by lazy { findViewById(R.id.llaAmountReceived) }
    private val loadingDocument:View by lazy { findViewById(R.id.loadingDocument) }
    private val butSend:View by lazy { findViewById(R.id.butSend) }
    private val rviProduct: RecyclerView by lazy { findViewById(R.id.rviProduct) }
    var session: UserSession? = null
    val eteEmailSend: EditText by lazy { findViewById(R.id.eteEmailSend) }
    private val buttonViewVoucher: Button by lazy { findViewById(R.id.buttonViewVoucher) }
    private val llaService: View by lazy { findViewById(R.id.llaService) }
    private val tviService: TextView by lazy { findViewById(R.id.tviService) }
    private val llaChange:View by lazy { findViewById(R.id.llaChange) }
    /**
     * Products of the sale, from the "PRODUCTS" extra or else from the session archive for the
     * current flow type. They drive the IoT broadcasts and the totals map, and an empty list is
     * reported to CrashReporter while the ticket is built.
     */
    var products: List<Product>? = null
    /**
     * Created in onCreate from the "HASH" extra. Its realm serves the employee lookup, its
     * saleDetails carry the change listener, and onDestroy releases both.
     */
    var inventoryTask: InventoryTask? = null
    /**
     * Read from the "flow_type" extra with "VENTA" as the default. "COT" swaps the total label and
     * hides the sale summary, "VENTA" waits for the stored sale through a Realm listener, and the
     * value also keys the session product archive.
     */
    var flowType: String? = null
    /**
     * Set from documentType (1 gives BOL, 2 FAC, 3 NTV, 4 COT) and passed to
     * SettingTicketActivity.findLabels to choose the ticket labels. It stays null for any other
     * type.
     */
    var docCode: String? = null
    private val tviMontoRecibido: TextView by lazy { findViewById(R.id.tviMontoRecibido) }
    private val tviVuelto: TextView by lazy { findViewById(R.id.tviVuelto) }
    private val tvidscto: TextView by lazy { findViewById(R.id.tvidscto) }
    private val tviTotalcobrar: TextView by lazy { findViewById(R.id.tviTotalcobrar) }
    private val llaDscto: LinearLayout by lazy { findViewById(R.id.llaDscto) }
    private val tvitotaldscto: TextView by lazy { findViewById(R.id.tvitotaldscto) }
    private val viewEditEmail: View by lazy { findViewById(R.id.viewEditEmail) }
    var series : SeriesDocument? = null
    var company : CompanyEntity? = null
    /**
     * The stored sale handed over through showForm. Only its bank transactions are read here, to
     * decide whether the voucher button appears.
     */
    @JvmField var salesDocumentEntity : SalesDocumentEntity? = null
    var printerHandler: PrinterConnector? = null
    private val rlayLoading: View by lazy { findViewById(R.id.rlayLoading) }

    @JvmField var printer : Printer? = null

    private val mSymbolAmount: TextView by lazy { findViewById(R.id.mSymbolAmount) }
    private val mSymbolPay : TextView by lazy { findViewById(R.id.mSymbolPay) }
    private val mSymbolTurned : TextView by lazy { findViewById(R.id.mSymbolTurned) }
    private val mSymbolDiscount : TextView by lazy { findViewById(R.id.mSymbolDiscount) }
    private val mSymbolService : TextView by lazy { findViewById(R.id.mSymbolService) }

    /**
     * Set in onCreate as payment.total plus the sale's tips minus the sale's discountGlobal. For
     * example, a total of 42.50 with tips of 2.00 and discountGlobal of 1.00 gives 43.50. The same
     * value feeds the screen, the ticket totals and the QR amount.
     */
    var totalToCollect : Float = 0f
    /**
     * Copied from payment.typeDocument. Values 1 to 4 select docCode, ticket title and QR rules,
     * and any other value is recorded to CrashReporter under "TYPE_RECEIPT".
     */
    var documentType : Int = 0
    /**
     * Copied from the customer in onCreate. The ticket prints address and phone only when they are
     * not null.
     */
    var address : String? = null
    var phone : String? = null
    /**
     * Fragment index from the "init_fragment" extra, handed back to the main screen in the
     * "num_fragment" bundle entry when the user goes back.
     */
    var initFragment : Int = 0

    /**
     * Prefix of the on-screen total line. onCreate replaces it with the quotation string for the
     * "COT" flow.
     */
    var totalLabel: String = "Total cobrado"
    /**
     * Series name shown as the toolbar title and used as the ticket title. For types 1 and 2 the
     * ticket appends " ELECTRONICA".
     */
    var seriesName = ""
    /**
     * Starts as the session user's name followed by a space and the last name, and a null part
     * adds nothing. It is replaced by the employee's full name when the sale has an employee found
     * in Realm, and the credit section of the ticket prints it.
     */
    var customerName = ""
    private val linkButtonAmortization: View by lazy { findViewById(R.id.linkButtonAmortization) }

    /**
     * Set from the "SALE_ID" extra, and only outside the "VENTA" flow. It stays null otherwise.
     */
    @JvmField var saleId: Int? = null

    override fun showLoading() {
        rlayLoading.visibility = View.GONE
    }

    override fun showProgress() {
        rlayLoading.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With the "RETURN" extra the caller only gets RESULT_OK. Without it, the main screen is
     * reopened with the saved fragment index and flow type, unless the screen was reached with
     * "FROM_ROUTE". In every case super then completes the back navigation.
     */
    override fun onBackPressed(){
        if (!intent.getBooleanExtra("RETURN", false)) {
            if (!intent.getBooleanExtra("FROM_ROUTE", false)) {
                val bundle = Bundle()
                bundle.putInt("num_fragment", initFragment)
                bundle.putString("flow_type",flowType)
                openMain(bundle)
            }
        }else{
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Nothing is released when onCreate never created the task, for example after a missing
        // session.
        super.onDestroy()
        val task = inventoryTask ?: return
        // Clearing the view first keeps the task from calling back into this destroyed screen.
        task.view = null
        val realm = task.realm as Realm?
        if (realm != null && !realm.isClosed) {
            // Listeners are removed before the Realm is closed, because the results belong to that
            // Realm instance and the open check guards against a second close.
            val results = task.saleDetails as RealmResults<*>?
            results?.removeAllChangeListeners()
            realm.close()
        }
    }

    /**
     * Fills the whole screen from the intent and the stored session. When the session or company
     * is missing it reports to CrashReporter and finishes instead. The later steps then read the
     * same session, payment and sale to configure the printer menu, show totals and change, and
     * optionally schedule an automatic print.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_transaction)

        printerHandler = AppUtils.createPrinterConnector(this)
        val session = PrefsStore.getUserSession()
        val company = PrefsStore.getCompany()

        // Both values are needed for the symbols, correlatives and ticket data below. Without them
        // the else branch ends the activity.
        if (session != null && company != null ) {

            this.session = session
            this.company = company
            if (company.country != null) company.country.getCountryCode()

            customerName = (if(session.name != null) session.name else "") + (if(session.lastname != null) " " + session.lastname else "")
            this.mSymbolAmount.text = session.symbol
            this.mSymbolPay.text = session.symbol
            this.mSymbolTurned.text = session.symbol
            this.mSymbolDiscount.text = session.symbol
            this.mSymbolService.text = session.symbol

            // Without extras the inventory hash falls back to 0 and the sale id to -1, which means
            // "no sale id" further down.
            val extras = intent.extras
            val hashInventory: Long
            val saleIdExtra: Int

            if (extras != null) {
                customer = extras.getSerializable("customer") as CustomerEntity?
                payment = extras.getSerializable("payment") as Payment?
                salesDocument = extras.getSerializable("sale") as SalesDocumentRaw?
                initFragment = extras.getInt("init_fragment")
                hashInventory = extras.getLong("HASH")
                saleIdExtra = extras.getInt("SALE_ID", -1)
                series = extras.getSerializable("series") as SeriesDocument?
                flowType = extras.getString("flow_type","VENTA")

                // Quotations show a different total label and have no sale summary block.
                if (flowType == "COT") {
                    totalLabel = getString(R.string.total_quotation)
                    llaSaleSummary.visibility = View.GONE
                } else {
                    val comment = salesDocument!!.commentary
                }

                // Fails if the "payment" extra was absent, because payment is dereferenced with
                // !!.
                documentType = this.payment!!.typeDocument
                totalToCollect = payment!!.total + salesDocument!!.tips - salesDocument!!.discountGlobal

                // Products come preferably from the intent. Otherwise a copy of the session
                // archive for this flow is used, and otherwise an empty list.
                var productList = extras.getSerializable("PRODUCTS") as List<Product>?
                if (productList == null) {
                    val archived = session.productsArchive[flowType] as List<Product>?
                    if (archived != null) {
                        productList = ArrayList<Product>(archived)
                    } else {
                        productList = ArrayList()
                    }
                }
                products = productList
                // The archive entry for this flow is emptied and the session saved only after the
                // copy above, so archived products are consumed once and are not shown again for
                // the next sale.
                session.isProductsInverted = false
                session.productsArchive[flowType] = ArrayList()
                PrefsStore.saveUserSession(session)
            } else {
                hashInventory = 0
                saleIdExtra = -1
            }
            var customerEmail: String? = null
            if(customer != null){
                address = customer!!.address
                customerEmail = customer!!.email
                phone = customer!!.phone
            }
            // The task is given this screen as its view before its realm and saleDetails are read
            // below for the listener and the employee lookup.
            inventoryTask = InventoryTask(hashInventory)
            inventoryTask!!.view = this

            // The amortization link appears only for a sale with credit installments that belongs
            // to a customer, since both are needed to act on it.
            if(salesDocument!!.detailsPayments != null && salesDocument!!.detailsPayments.isNotEmpty() && salesDocument!!.customerId != null){
                linkButtonAmortization.visibility = View.VISIBLE
                linkButtonAmortization.setOnClickListener(SuccessTransactionClickListener(this, 0))
            } else {
                linkButtonAmortization.visibility = View.GONE
            }

            // The adapter is attached now but receives its items only after the series data is
            // ready below.
            rviProduct.layoutManager = LinearLayoutManager(this)
            val itemDocumentAdapter = SaleItemAdapter(this)
            val priceListId = session.priceList.id
            Realm.getDefaultInstance().use { realm ->
                realm.copyFromRealm(realm.where(UnitRealm::class.java).findAll())
            }

            rviProduct.adapter = itemDocumentAdapter


            // IoT: switch on the devices of the sold products through the SmartSwitch app
            val productsIot = products!!
            val companyInstance = PrefsStore.getCompany()
            if (companyInstance != null) {
                val settings = companyInstance.settings
                // Runs only when the company settings turn on the IoT flag. Only products flagged
                // as IoT-active are considered.
                if (settings != null && settings.flagShowIot) {
                    val wrapperIot = ArrayList<Product>()
                    for (product in productsIot) {
                        if (product.isFlagActiveIot) {
                            wrapperIot.add(product)
                        }
                    }
                    var productsIotList: List<Product>? = null
                    // The target app is checked only when at least one product qualifies, so sales
                    // without IoT products show no warning.
                    if (!wrapperIot.isEmpty()) {
                        try {
                            // API 33 and above take the PackageInfoFlags overload of
                            // getPackageInfo, and older versions the int flags overload.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                this.packageManager.getPackageInfo("com.zaltero.smartswitch", PackageManager.PackageInfoFlags.of(0))
                            }else{
                                this.packageManager.getPackageInfo("com.zaltero.smartswitch", 0)
                            }
                            productsIotList = wrapperIot
                        } catch (e: PackageManager.NameNotFoundException) {
                            Toast.makeText(this, "La aplicacion de SmartSwitch no esta instalada, comuniquese con el administrador", Toast.LENGTH_LONG).show()
                            productsIotList = null
                        }
                    }
                    if (productsIotList != null) {
                        for (product in productsIotList) {
                            val code = product.code
                            val quantity = product.quantity
                            val conversionUnit = product.unitConversion
                            // Run time in milliseconds is unit conversion times quantity times one
                            // minute, truncated by toInt. For example, conversion 1.0 and quantity
                            // 1.5 give 90000 ms.
                            val millis = (conversionUnit * quantity * 60000).toInt()
                            val intent = Intent()
                            intent.action = "com.zaltero.smartswitch.Main"
                            // The receiver gets the product code as the device code and the run
                            // time in milliseconds.
                            intent.putExtra("DEVICE_CODE", code)
                            intent.putExtra("TIME", millis)
                            // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the receiver
                            // even when that app is in the stopped state.
                            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                            // An explicit component sends each broadcast only to this one receiver
                            // class.
                            intent.component = ComponentName(
                                "com.zaltero.smartswitch",
                                "com.zaltero.smartswitch.MainBroadcastReceiver"
                            )
                            this.sendBroadcast(intent)
                        }
                    }
                }
            }

            // ----------------------------------------
            // Data Tickets
            // ----------------------------------------
            seriesName = series!!.name ?: ""
            toolbar.title = seriesName
            val correlative = formatCorrelative(company,series!!,salesDocument!!)
            // The subtitle is the series prefix plus formatCorrelative's "serie-number". For
            // example, prefix "E", serie "B001" and number "45" with 8 digits give
            // "EB001-00000045".
            toolbar.subtitle = series!!.codePrefix + correlative

            // The on-screen item list shows the sale's detail lines, not the products list.
            itemDocumentAdapter.items = salesDocument!!.details
            itemDocumentAdapter.notifyDataSetChanged()

            // Only a quotation (type 4) hides the change and amount-received rows, because no
            // money is taken.
            if (this.documentType == 1) {
                docCode = "BOL"
            } else if (this.documentType == 2) {
                docCode = "FAC"
            } else if (this.documentType == 3) {
                docCode = "NTV"
            } else if (this.documentType == 4) {
                docCode = "COT"
                llaChange.visibility = View.GONE
                llaAmountReceived.visibility = View.GONE
            } else {
                // Unknown types are not fatal. The value is recorded as a key and an exception is
                // reported, and docCode stays null.
                CrashReporter.getInstance().run {
                    setIntKey(this@SuccessTransactionActivity.documentType, "TYPE_RECEIPT")
                    recordException(Exception("NO_RECEIPT_TYPE"))
                }
            }

            // The send field is prefilled with the customer's email when the customer has one.
            if (customerEmail != null) {
                eteEmailSend.setText(customerEmail)
            }

            butSend.setOnClickListener(DispatchingClickListener(this, 10))

            // Both menu items are looked up by id, so the toolbar menu must contain
            // mi_print_command and mi_reprint by this point.
            toolbar.menu.findItem(R.id.mi_print_command).setOnMenuItemClickListener(SuccessMenuItemListener(this, session))
            toolbar.menu.findItem(R.id.mi_reprint).setOnMenuItemClickListener(TicketMenuItemListener(this, 1))
            toolbar.setNavigationOnClickListener(SuccessTransactionClickListener(this, 1))

            // A new sale is shown only once the inventory task's Realm results change. Other flows
            // with a sale id show the send form immediately.
            if (flowType == "VENTA") {
                // Listens for changes of the sale loaded by the inventory task
                val task = inventoryTask!!
                // Both casts follow from the task exposing its results untyped. A null saleDetails
                // means no listener is added and the form is not shown by this route.
                val saleDetails = task.saleDetails as RealmResults<Any?>?
                saleDetails?.addChangeListener(ResultsListener(task, 2) as io.realm.RealmChangeListener<RealmResults<Any?>>)
            } else if (saleIdExtra != -1) {
                saleId = saleIdExtra
                showDocumentLoaded()
            }

            // When the sale has an employee, the employee's full name from the task's Realm
            // replaces customerName for the ticket's credit section.
            if (salesDocument!!.employeeId != null) {
                val task = inventoryTask!!
                val employeeId = salesDocument!!.employeeId
                val realm = task.realm as Realm?
                if (realm != null && !realm.isClosed) {
                    val query = realm.where(EmployeeRealm::class.java)
                    query.equalTo("id", employeeId)
                    val employee = query.findFirst()
                    if (employee != null) {
                        // task.view was set to this activity above, so this cast refers back to
                        // this same screen.
                        val activity = task.view as SuccessTransactionActivity
                        // The Realm object is copied out before its name is read.
                        val employeeCopy = realm.copyFromRealm(employee)
                        activity.customerName = employeeCopy.fullName
                    }
                }
            }
        }else{
            // A missing session or company is reported with whatever ids exist, and the screen
            // closes without running the rest of onCreate.
            Toast.makeText(applicationContext, "Ha ocurrido un error inesperado, intente salir y entrar nuevamente a sus usuario", Toast.LENGTH_LONG).show()
            if(session != null) CrashReporter.getInstance().setIntKey(session.id,"USER_ID")
            if(company != null) CrashReporter.getInstance().setIntKey(company.id,"COMPANY_ID")

            CrashReporter.getInstance().recordException(Exception("SUCCESS_TRANSACTION"))
            finish()
            return
        }

            // Everything from here runs only when the session check passed, because the else
            // branch returned.
            printer = AppUtils.getPrinter(true)

            val symbol = if (session.symbol != null) session.symbol else ""
            // TicketFormatter keeps the currency symbol globally, so the ticket text built later
            // uses the session's symbol, or nothing when it is null.
            TicketFormatter.currencySymbol = symbol

            val currentPrinter = printer
            if(currentPrinter != null) {
                val heightFont = currentPrinter.font.toInt()
                // Paper width 1 selects layout 1. Every other width, including 2, selects layout
                // 2, and the printer font size is passed along in both cases.
                if (currentPrinter.widthPaper == 1L) {
                    TicketFormatter.configurePaper(1, heightFont)
                } else {
                    TicketFormatter.configurePaper(2, heightFont)
                }

                val ticketConfigs = PreferencesHelper.getTicketConfigs(this, session.id)

                // The print-command item shows only with a configured printer that has command
                // tickets enabled for this user or printer check switched on. Without a printer it
                // is hidden.
                val printerCheck = printer != null && (ticketConfigs.commands || currentPrinter.isPrinterCheck)

                toolbar.menu.findItem(R.id.mi_print_command).isVisible = printerCheck
            }else{
                toolbar.menu.findItem(R.id.mi_print_command).isVisible = false
            }

            // The discount row shows item and global discounts together, and only when their sum
            // is positive.
            val descuentosTotal = payment!!.discount + payment!!.globalDiscount

            if (descuentosTotal > 0f) {
                llaDscto.visibility = View.VISIBLE
                tvidscto.text = AppUtils.formatAmount(payment!!.discount + payment!!.globalDiscount)
            } else {
                llaDscto.visibility = View.GONE
            }

            if (salesDocument!!.tips > 0f) {
                llaService.visibility = View.VISIBLE
                // Tips are formatted with Locale.US so the decimal separator is always a point,
                // for example 2.5 prints as "2.50".
                tviService.text = String.format(Locale.US, "%.2f", salesDocument!!.tips)
            } else {
                llaService.visibility = View.GONE
            }
            // tvitotaldscto shows the label with the currency-formatted total, while
            // tviTotalcobrar shows the bare amount.
            tvitotaldscto.text = "${totalLabel}   ${AppUtils.formatCurrencyWithSymbol(totalToCollect, session.symbol)}"
            tviTotalcobrar.text = AppUtils.formatAmount(totalToCollect)
            // Amount received is cash plus other methods plus card.
            val montoRecibido = payment!!.efectivo + payment!!.othersAmount + payment!!.visa
            tviMontoRecibido.text = AppUtils.formatAmount(montoRecibido)
            // Change is received minus (total plus tips), plus the global discount. For example,
            // 50.00 received, total 42.50, no tips and a global discount of 2.00 give 9.50.
            val vuelto = (payment!!.efectivo + payment!!.visa + payment!!.othersAmount - (payment!!.total + salesDocument!!.tips)) + payment!!.globalDiscount
            // A negative change means underpayment and is hidden instead of shown.
            if (vuelto >= 0f) {
                tviVuelto.text = AppUtils.formatAmount(vuelto)
            } else {
                tviVuelto.text = "0.00"
                tviVuelto.visibility = View.GONE
            }

            val autoPrinter = printer
            // Automatic printing needs a printer with both printer check and auto print enabled.
            // It is posted with a 500 ms delay on the main looper rather than run inline.
            if(autoPrinter != null && autoPrinter.isPrinterCheck && autoPrinter.isAutoPrinter)
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 28), 500)

        // Reached at the end of every onCreate that passed the session check.
        PrinterClient.INSTANCE.cutPaper()
    }

    /**
     * Builds the ticket text and sends it to the current connector. A FragmentPrinter gets one
     * tagged markup string with a hex logo and an inline QR tag. A LabelPrintHandler gets the
     * plain text plus logo and QR bitmaps. A duplicate never carries a logo, QR or legal header,
     * and other connector types receive nothing, though the menu item is still disabled.
     */
    fun printTicket(isDuplicate: Boolean) {
        // The text differs for label printers, because buildTicketText adds the reprint string to
        // the credit section when printerLabel is true.
        val text = buildTicketText(documentType, isDuplicate, printerHandler is LabelPrintHandler)
        val textBuilder = StringBuilder()
        val handler = printerHandler

        if (handler is FragmentPrinter) {
            var printerLogo: String? = null
            // The logo is printed only on the original ticket, and only when the printer allows
            // logos.
            if (!isDuplicate && printer!!.isPrintLogo) {
                val logoTicket = ReceiptHelper.getReceiptLogo(PrefsStore.getLogos())
                if (logoTicket != null && logoTicket.file != null) {
                    logoTicket.file?.absolutePath
                    // The !! means a logo file that cannot be decoded into a bitmap throws here.
                    val bitmapImage = AppUtils.loadLogoBitmap(logoTicket.file, logoTicket.width, printer!!)!!
                    val width = bitmapImage.width
                    val height = bitmapImage.height
                    // Each printed row packs 8 pixels per byte, rounded up. For example, a
                    // 384-dot-wide logo needs 48 bytes per row and a 10-dot one needs 2.
                    val bytesByLine = Math.ceil((width / 8.0f).toDouble()).toInt()
                    val bytesByLineHigh = bytesByLine / 256
                    val heightHigh = height / 256
                    // The buffer holds the 8 header bytes followed by one row of bytesByLine bytes
                    // for each of the height rows.
                    val imageBytes = ByteArray(bytesByLine * height + 8)
                    // ESC/POS raster image header (GS v 0) with width in bytes and height in dots
                    System.arraycopy(
                        byteArrayOf(
                            29, 118, 48, 0,
                            (bytesByLine - bytesByLineHigh * 256).toByte(), bytesByLineHigh.toByte(),
                            (height - heightHigh * 256).toByte(), heightHigh.toByte()
                        ), 0, imageBytes, 0, 8
                    )
                    var index = 8
                    // Bits are written most significant first, left to right. Pixels past the
                    // right edge pad the last byte of a row with zeros, so a 10-dot row fills 2
                    // real bits of its second byte.
                    for (y in 0 until height) {
                        var x = 0
                        while (x < width) {
                            val bits = StringBuilder()
                            for (bit in 0 until 8) {
                                val pixelX = x + bit
                                if (pixelX < width) {
                                    val pixel = bitmapImage.getPixel(pixelX, y)
                                    // light pixels stay blank, the rest is printed
                                    if ((pixel shr 16 and 0xff) > 160 && (pixel shr 8 and 0xff) > 160 && (pixel and 0xff) > 160) {
                                        bits.append("0")
                                    } else {
                                        bits.append("1")
                                    }
                                } else {
                                    bits.append("0")
                                }
                            }
                            // The 8-character bit string is read as a base-2 number, for example
                            // "11000000" gives 192, stored as a signed byte.
                            imageBytes[index] = Integer.parseInt(bits.toString(), 2).toByte()
                            x += 8
                            index++
                        }
                    }
                    // The finished raster is passed inside the img tag as hex text.
                    printerLogo = toHex(imageBytes)
                }
            }

            if (printerLogo != null) {
                textBuilder.append("[C]<img>")
                    .append(printerLogo)
                    .append("</img>\n")
            }

            // Each line of the ticket text gets the [L] tag prefix, the same tag family as the [C]
            // used for the logo and the QR.
            val lines = text.lines().map { line -> "[L]$line" }
            textBuilder.append(lines.joinToString("\n"))

            var header: String? = null
            // A QR goes only on an original ticket for a printer with QR enabled, and never for
            // type 3. Only types 1 and 2 with session.flagTaxes 1 produce data.
            if (!isDuplicate && printer!!.isPrintQR && documentType != 3) {
                val qrData = if ((documentType != 1 && documentType != 2) || session!!.flagTaxes != 1) null else buildQrData()

                if (qrData != null) {
                    textBuilder
                        .append("[L]\n[C]<qrcode size='20'>")
                        .append(qrData)
                        .append("</qrcode>\n")

                    // The legal header line is set only when a QR was appended, and only types 1
                    // and 2 have one.
                    header = when (documentType) {
                        1 -> "Representaci\u00f3n impresa de la BOLETA DE VENTA ELECTRONICA."
                        2 -> "Representaci\u00f3n impresa de la FACTURA DE VENTA ELECTRONICA."
                        else -> null
                    }
                }
            }

            // The reprint string is appended at the end of the original ticket only.
            if (!isDuplicate) {
                textBuilder
                    .append("[C]\n[C]")
                    .append(getString(R.string.mi_reprint))
                    .append("\n")
            }

            // This connector gets no bitmaps. Logo and QR travel inside the markup text.
            handler.dispatch(textBuilder.toString(), null, null, header)

        } else if (handler is LabelPrintHandler) {

            var printerLogo: Bitmap? = null
            if (!isDuplicate && printer!!.isPrintLogo) {
                val logoTicket = ReceiptHelper.getReceiptLogo(PrefsStore.getLogos())
                if (logoTicket != null && logoTicket.file != null) {
                    logoTicket.file?.absolutePath
                    // Unlike the markup path, this path keeps the bitmap, which may be null when
                    // it cannot be loaded.
                    printerLogo = AppUtils.loadLogoBitmap(logoTicket.file, logoTicket.width, printer!!)
                }
            }

            var qrBitmap: Bitmap? = null
            var header: String? = null
            // Same conditions as the markup path. Here, types other than 1 and 2 also set
            // PrinterHelper.qrUnavailable to true.
            if(!isDuplicate && printer!!.isPrintQR && documentType != 3){
                val paperWidth = printer!!.widthPaper.toInt()
                if (salesDocument != null) {
                    if (documentType != 1 && documentType != 2) {
                        PrinterHelper.qrUnavailable = true
                    } else if (session!!.flagTaxes == 1) {
                        val qrData = buildQrData()
                        if (qrData != null) {
                            val barcodeWriter = MultiFormatWriter()
                            // QR side length follows paper width: 175 for width 1, 200 for width
                            // 2, 150 otherwise.
                            val sizeQR = when (paperWidth) {
                                1 -> 175
                                2 -> 200
                                else -> 150
                            }

                            qrBitmap = try {
                                val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
                                // Margin 0 asks ZXing for no quiet zone, so the matrix is filled
                                // edge to edge.
                                hints[EncodeHintType.MARGIN] = 0
                                val barcodeMatrix = barcodeWriter.encode(qrData, BarcodeFormat.QR_CODE, sizeQR, sizeQR, hints)

                                val width = barcodeMatrix.width
                                val height = barcodeMatrix.height
                                val pixels = IntArray(width * height)
                                for (y in 0 until height) {
                                    val offset = y * width
                                    for (x in 0 until width) {
                                        // Set modules become opaque black (-0x1000000 is
                                        // 0xFF000000) and the rest opaque white (-0x1).
                                        pixels[offset + x] = if (barcodeMatrix.get(x, y)) -0x1000000 else -0x1
                                    }
                                }

                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                                    setPixels(pixels, 0, width, 0, 0, width, height)
                                }
                            } catch (e: WriterException) {
                                e.printStackTrace()
                                null
                            }
                        }
                    }
                }

                if(qrBitmap != null){
                    header = when (documentType) {
                        1 -> "Representaci\u00f3n impresa de la BOLETA DE VENTA ELECTRONICA."
                        2 -> "Representaci\u00f3n impresa de la FACTURA DE VENTA ELECTRONICA."
                        else -> null
                    }
                }
            }

            // Logo, QR and header may each be null, and the handler receives them separately from
            // the text.
            handler.dispatch(text, printerLogo, qrBitmap, header)

        }

        val mi = toolbar.menu.findItem(R.id.mi_print_command)
        // The print-command item is disabled once the ticket is dispatched. The item is then
        // handed to DelayedRunnable with kind 29 and posted on the toolbar 2000 ms later.
        mi.isEnabled = false

        toolbar.postDelayed(DelayedRunnable(mi, 29), 2000)
    }

    //This method generates the QR Data string used to pass to the QRCode generator
    fun buildQrData(): String? {
        // No QR without a customer, and none for a quotation.
        if(customer == null || documentType == 4)
            return null

        val codigoTipoPersona: String
        val nroDocumentoPersona: String?
        if (customer!!.flagTypePerson == 1) {
            nroDocumentoPersona = customer!!.dni
            codigoTipoPersona = "1"
        } else {
            nroDocumentoPersona = customer!!.ruc
            codigoTipoPersona = "6"
        }


        // The QR amount is the total to collect minus the item discount held in payment.discount.
        val montoCobrado = totalToCollect - payment!!.discount

        val number = if (salesDocument!!.number != null) salesDocument!!.number else ""
        // the correlative is left-padded with zeros to 8 digits
        val correlative = StringBuilder()
        // Numbers shorter than 8 digits are left-padded, so "123" gives "00000123". Longer numbers
        // are kept whole because the loop range is then empty, and an empty number leaves the
        // field empty.
        val length = number.length
        if (length > 0) {
            for (i in 0 until 8 - length) {
                correlative.append("0")
            }
            correlative.append(number)
        }

        // Fields joined by "|", in order: subsidiary RUC, "01" for type 2 or "03" otherwise,
        // prefix plus serial, padded correlative, taxes, amount, the device's current date as
        // yyyy-MM-dd, person code and document number. A trailing "|" ends the string.
        val data = session!!.subsidiaryRuc + "|" +
                (if (documentType == 2) "01" else "03") + "|" +
                series!!.codePrefix + salesDocument!!.serial + "|" +
                correlative.toString() + "|" +
                AppUtils.formatAmount(salesDocument!!.taxes) + "|" +
                AppUtils.formatAmount(montoCobrado) + "|" +
                SimpleDateFormat("yyyy-MM-dd").format(GregorianCalendar().time) + "|" +
                codigoTipoPersona + "|" + nroDocumentoPersona + "|"

        return data
    }

    /**
     * Hides the loading indicator and reveals the email field and send button. Other flows call it
     * directly from onCreate, and refreshSaleViews calls it too.
     */
    fun showDocumentLoaded() {
        loadingDocument.visibility = View.GONE
        viewEditEmail.visibility = View.VISIBLE
        butSend.visibility = View.VISIBLE
    }

    /** The sale stored by the inventory task arrived (app/inventory/ResultsListener kind 2): its document, then the send form. */
    fun showSalesDocument(documentEntity: SalesDocumentEntity?) = showForm(documentEntity)

    /**
     * Alias of showDocumentLoaded for callers that refresh the sale views.
     */
    fun refreshSaleViews() = showDocumentLoaded()

    /**
     * Returns the plain ticket text. A duplicate holds a short header with the document number and
     * customer, the item lines and the comment. An original adds the company header, totals and
     * loyalty points, the amount in words, payments, comment, and the credit section or quotation
     * due date. printerLabel only changes the credit section text.
     */
    fun buildTicketText(documentType: Int, duplicate: Boolean, printerLabel: Boolean): String {

        val textBuilder = StringBuilder()

        // Subtotal adds both discounts back to totalToCollect, so total 43.50 with discounts 1.00
        // and 2.00 gives 46.50.
        val subtotal = totalToCollect + payment!!.discount + payment!!.globalDiscount
        val amountReceived = payment!!.efectivo + payment!!.visa + payment!!.othersAmount
        // Same change rule as the screen: received minus (total plus tips), plus the global
        // discount.
        val change = amountReceived - (payment!!.total + salesDocument!!.tips) + payment!!.globalDiscount
        val totalDiscount = payment!!.discount + payment!!.globalDiscount

        // Item count is the sum of all detail quantities, so 2 units plus 0.5 kg give 2.5.
        val totalItems = salesDocument!!.details.sumOf { it.quantity.toDouble() }.toFloat()

        // Labels depend on docCode, which is null for an unknown document type.
        val labels = SettingTicketActivity.findLabels(docCode)
        var nameCurrency = ""
        var header: String
        // A duplicate header is a separator line, then the centered series prefix and correlative,
        // then the centered customer name when a customer exists.
        if(duplicate){
            header =
                StringBuilder()
                    .append(TicketFormatter.separatorLine())
                    .append(
                        TicketFormatter.centerText(
                            series!!.codePrefix +
                                    formatCorrelative(company!!, series!!, salesDocument!!)
                        )
                    ).apply {
                        if(customer != null){
                            append(TicketFormatter.centerText(customer!!.fullName))
                        }}
                    .toString()
        }else{
            // Types 1 and 2 get the series name with " ELECTRONICA", types 3 and 4 the plain name,
            // and other types an empty title.
            val title = when (documentType) {
                1, 2 -> TicketFormatter.centerText("$seriesName ELECTRONICA")
                3, 4 -> TicketFormatter.centerText(seriesName)
                else -> ""
            }

            // Payment condition reads credit whenever the sale has installment details, and cash
            // otherwise.
            val title2: String = if (salesDocument!!.detailsPayments != null && salesDocument!!.detailsPayments.isNotEmpty()){
                "F. PAGO: CREDITO"
            }else{
                "F. PAGO: CONTADO"
            }

            val ticket = TicketData()

            // Text fields for the company header pass through AppUtils.stripNonAscii. The
            // subsidiary phone does not.
            if (salesDocument!!.warehouseName != null) {
                ticket.warehouseName = AppUtils.stripNonAscii(salesDocument!!.warehouseName)
            }

            if (session!!.subsidiaryRzSocial != null) {
                ticket.rzSocial = AppUtils.stripNonAscii(session!!.subsidiaryRzSocial)
            }
            if (session!!.subsidiaryAddress != null) {
                ticket.address = AppUtils.stripNonAscii(session!!.subsidiaryAddress)
            }
            if (session!!.subsidiaryPhone != null) {
                ticket.phone = session!!.subsidiaryPhone
            }
            if(session!!.warehouseAddress != null){
                ticket.storeAddress = "Tienda: ${AppUtils.stripNonAscii(session!!.warehouseAddress)}"
            }
            // The order number comes from the "ORDER_NUMBER" extra and may be null.
            ticket.orderNumber = intent.getStringExtra("ORDER_NUMBER")
            ticket.printDate = AppUtils.currentDateTime()

            // This company is read from PreferencesHelper. It shadows the company field only
            // inside this branch, and can be null, which skips the document number.
            val company = PreferencesHelper.getCompany(this@SuccessTransactionActivity)
            // A quotation fills customer labels and document number independently of each other.
            // The other types fill them only when the company is present.
            if (this.documentType == 4) {
                if (customer != null) {
                    AppUtils.fillCustomerLabels(customer!!, ticket)
                }
                if (company != null) {
                    ticket.documentNumber = series!!.codePrefix + formatCorrelative(company, series!!, salesDocument!!)
                }
                ticket.ruc = "RUC: " + session!!.subsidiaryRuc
            } else {
                if (company != null) {
                    if (this.documentType == 1) {
                        // AppUtils.findSeriesByCode returns tags whose index 1 is printed as
                        // reference, only when not null, and index 2 as machine, always.
                        val tags = AppUtils.findSeriesByCode("BOL")
                        if (tags[1] != null) {
                            ticket.reference = "Ref: " + tags[1]
                        }
                        ticket.machine = "Maq#: " + tags[2]
                        ticket.documentNumber = series!!.codePrefix + formatCorrelative(company, series!!, salesDocument!!)
                    } else if (this.documentType == 2) {
                        val tags = AppUtils.findSeriesByCode("FAC")
                        if (tags[1] != null) {
                            ticket.reference = "Ref: " + tags[1]
                        }
                        ticket.machine = "Maq#: " + tags[2]
                        ticket.documentNumber = series!!.codePrefix + formatCorrelative(company, series!!, salesDocument!!)
                    } else if (this.documentType == 3) {
                        // Types 3 and unknown types print the correlative without the series
                        // prefix.
                        ticket.documentNumber = formatCorrelative(company, series!!, salesDocument!!)
                    }else {
                        ticket.documentNumber = formatCorrelative(company, series!!, salesDocument!!)
                    }
                    ticket.ruc = "RUC: " + session!!.subsidiaryRuc

                    if(customer != null){
                        AppUtils.fillCustomerLabels(customer!!,ticket)
                    }

                }
            }

            // Customer address and phone fill in after the labels, so any value copied in onCreate
            // overwrites what fillCustomerLabels set for these two fields.
            if (address != null) {
                ticket.customerAddress = address
            }
            if (phone != null) {
                ticket.customerPhone = phone
            }

            ticket.title = title
            ticket.paymentCondition = TicketFormatter.centerText(title2)

            // TicketFormatter.buildCompanyHeader combines the collected ticket fields with the
            // labels into one header string.
            header = TicketFormatter.buildCompanyHeader(ticket, labels)
        }

        // The totals map gets entries for recorded and exonerated tax bases, taxes, subtotal,
        // discount, total, received, change, item count, tips and the company's IGV flag. Loyalty
        // entries are added afterwards, before the map is turned into lines.
        val totals = TicketFormatter.buildTotalsMap(
            labels,
            salesDocument!!.taxesAmount.recorded,
            salesDocument!!.taxes,
            subtotal,
            totalDiscount,
            totalToCollect,
            amountReceived,
            change,
            totalItems,
            documentType,
            products,
            company!!.flagIgv,
            salesDocument!!.tips,
            salesDocument!!.taxesAmount.exonerated
        )

        // Loyalty points earned with this sale and the customer's new balance
        if(company!!.flagLoyalty != 0){
            // Loyalty points are added only when the company has loyalty enabled, the config is
            // stored, and the sale belongs to a real customer id that is not the generic customer.
            val loyalty = PrefsStore.readObject(ConfigLoyalty::class.java, "com.project.makipos.config_loyalty") as ConfigLoyalty?
            if (loyalty != null) {
                Realm.getDefaultInstance().use { realm ->
                    val customerId = salesDocument!!.customerId
                    if (customerId != null && customerId > 0L) {
                        val customerEntity = CustomerDao.findById(customerId, realm)
                        if (customerEntity != null && customerEntity.flagGeneric.toInt() == 0) {
                            // Points earned are whole currency blocks times the points per block.
                            // For example, an amount of 57 with 10 per block and 2 points gives
                            // floor(5.7) × 2 = 10.
                            val pointWon = Math.floor((salesDocument!!.amount / loyalty.equivalentPoint.suns).toDouble()) * loyalty.equivalentPoint.point
                            totals.put("Puntos Ganados", pointWon.toFloat())
                            val pointsUsed = if (salesDocument!!.points != null) salesDocument!!.points.toFloat() else 0f
                            // New balance is stored points plus earned minus the points spent on
                            // this sale, for example 30 + 10 − 5 = 35.
                            totals.put("Puntos Acumulados", (customerEntity.points + pointWon - pointsUsed).toFloat())
                        }
                    }
                }
            }
        }

        // The first label in group "GROUP_PRODUCT_CODES" decides which code each item line shows.
        // With no such label, items print without a code.
        var tagLabel = ""
        for (label in labels) {
            if(label.group == "GROUP_PRODUCT_CODES"){
                tagLabel = label.key
                break
            }
        }

        // The totals are formatted only after the loyalty entries, so those entries are included.
        val detailsString = TicketFormatter.buildTotalsLines(
            totals,
            TicketFormatter.currencySymbol
        )

        // An empty products list is reported with the flow, amount and detail names, but the
        // ticket is still built from the sale details.
        if(products!!.isEmpty()){
            CrashReporter.getInstance().setKey("flow", flowType)
            val reporter = CrashReporter.getInstance()
            val amount = salesDocument!!.amount
            // Crashlytics stores the key on its own background worker.
            val amountText = amount.toString()
            reporter.setKey("document", amountText)
            if(salesDocument!!.details != null){
                CrashReporter.getInstance().setIntKey(salesDocument!!.details.size,"detail")
                val productNames = StringBuilder()
                for(product in salesDocument!!.details){
                    productNames.append(product.name).append("(").append(product.code).append("), ")
                }
                CrashReporter.getInstance().setKey("products", productNames.toString())
            }
            CrashReporter.getInstance().recordException(Exception("No product data"))
        }

        val salesDetailList = salesDocument!!.details
        val itemList: MutableList<TicketItem> = ArrayList()
        // Unit display mode picks the unit name at ordinal 0 and the unit code at ordinal 1. Other
        // modes leave the unit unset.
        val unitDisplayMode = PreferencesFragment.helper.getPrintUnitType()

        // Iterate over the details of the salesDocument
        for (detail in salesDetailList) {
            val item = TicketItem()

            when (tagLabel) {
                "PRODUCT_CODE", "PRODUCT_BAR_CODE" -> { item.code = detail.productCode }
                "PRODUCT_ALTERNATIVE_CODE" -> { if (detail.alternateCode != null && detail.alternateCode.size > 0) { item.code = detail.alternateCode[0] } }
            }
            // Item lines use the sale details, not the products list. An alternative code is shown
            // only when one exists, and the first one is used.
            item.name = AppUtils.stripNonAscii(detail.description)
            item.quantity = detail.quantity

            // Product attributes, when present, end with a line break so that the series list
            // starts on its own line.
            var attributesProductRaw = detail.additionalInformation["attributes"] as String?
            attributesProductRaw = if(attributesProductRaw == null) "" else "$attributesProductRaw\n"
            // Serial numbers print as a header line followed by one dash line each, for example
            // ["S1","S2"] gives "Series: \n- S1\n- S2\n".
            val seriesModel = if (detail.seriesName != null && detail.seriesName.isNotEmpty()) {
                buildString {
                    append("Series: ")
                    append("\n")
                    detail.seriesName.forEach { series ->
                        append("- ")
                        append(series)
                        append("\n")
                    }
                }
            } else {
                ""
            }

            item.detail = "$attributesProductRaw$seriesModel"
            item.priceText = AppUtils.formatAmount(detail.salePrice)

            // Free items print a total of 0 while still showing their unit price.
            if(!detail.isFlagFree)
                item.total = detail.quantity * detail.salePrice
            else
                item.total = 0f

            when (unitDisplayMode.ordinal) {
                0 -> item.unit = detail.unitName
                1 -> item.unit = detail.unitCode
            }
            item.brand = detail.brandName
            itemList.add(item)

        }

        // Both original and duplicate tickets use the item block, and the duplicate flag is passed
        // to buildItemsTicket.
        val tax = TicketFormatter.buildItemsTicket(itemList, duplicate)

        val order = ArrayList<PaymentType>()

        // Payments default to the empty list, which stays empty when there are no extras or no
        // usable "multiple_payments".
        var outComing: List<PaymentType> = order

        val multiplePayments = intent.extras
        if (multiplePayments != null) {
            val multiple = multiplePayments.getSerializable("multiple_payments")

            // A map of payment types is reordered to follow the sale's transactions. A list is
            // used as given.
            if (multiple is Map<*, *>) {
                if (multiple.isNotEmpty()) {
                    val paymentTypes = multiple as Map<Any?, Any?>
                    val transactions = salesDocument!!.transactions
                    for (transaction in transactions) {
                        // Transactions whose payment type id is not in the map are skipped. For
                        // the others, the total is set on the mapped PaymentType itself.
                        val paymentType = paymentTypes[transaction.typePaymentId] as PaymentType? ?: continue
                        paymentType.total = transaction.amount
                        // Bank deposits also carry the transaction's document number as the
                        // operation number, or an empty string when it is null.
                        if(paymentType.paymentType.code == "deposito-bancario"){
                            paymentType.numberOperation = if(transaction.documentNumber != null) transaction.documentNumber else ""
                        }
                        order.add(paymentType)
                    }
                }
            }else if(multiple is List<*>){
                outComing = multiple as List<PaymentType>
            }
        }

        val header2: String
        val payments: String
        // Quotations end with a due-date footer signed with the session name and print no payment
        // lines. Other types list the payments and build the credit section from the installments.
        if (documentType == 4) {
            header2 = TicketFormatter.buildDueDateFooter(session!!.name, AppUtils.formatDate(salesDocument!!.expiratedAt))
            payments = ""
        } else {
            payments = TicketFormatter.buildPaymentLines(
                TicketFormatter.currencySymbol,
                outComing
            )
            // Each installment becomes an (amount, expiration date) pair, and no installments give
            // an empty credit list.
            val details = ArrayList<Pair<Float, String?>>()
            for (payment in salesDocument!!.detailsPayments.orEmpty()) {
                details.add(Pair.create(payment.amount, payment.expirationDate))
            }
            val descuentoString =
                if (printerLabel)
                    getString(R.string.mi_reprint)
                else
                    ""

            // The credit section uses customerName, which may hold the employee's name set in
            // onCreate.
            header2 = TicketFormatter.buildCreditSection(customerName, descuentoString, series!!, details)
        }

        // The currency name for the amount in words comes from the session currency whose code
        // matches the sale, and stays empty when none matches.
        for (currency in session!!.currencies) {
            if (salesDocument!!.currency == currency.code) {
                nameCurrency = currency.name
                break
            }
        }

        // A duplicate ticket stops after the header, the items and the comment.
        if(duplicate){
            textBuilder.append(header)
                .append(tax)

            val comment = salesDocument!!.commentary
            if (comment != null && comment.isNotEmpty()) {
                textBuilder.append("Comentario: ")
                    .append(salesDocument!!.commentary)
                    .append("\n")
            }
        }else{

            textBuilder.append(header)
                .append(tax)
                .append(detailsString)

            // total amount written out in words
            var am: String? = String.format(Locale.getDefault(), "%.2f", salesDocument!!.amount).replace(".", ",")

            // Formatting with two decimals and replacing "." with "," always leaves a comma,
            // whatever the locale, so this append is only a guard.
            if (am!!.indexOf(",") == -1) am += ",00"

            // Only amounts with 1 to 9 integer digits and 1 or 2 decimals are spelled out.
            // Anything else, including a negative amount, sends null to formatAmountInWords.
            val regexIndexOf = "\\d{1,9},\\d{1,2}"
            if (Pattern.matches(regexIndexOf, am)) {
                var arr = StringBuilder()
                arr.append("y ")
                arr.append(am.split(",").toTypedArray()[1])
                arr.append("/100 ")
                arr.append(nameCurrency)
                arr.append(".")

                // The integer part picks which PrintUtils helper spells it out, by size. Every
                // branch appends "y", the cents over 100 and the currency name.
                if (am.split(",").toTypedArray()[0].toInt() == 0) {
                    arr = StringBuilder()
                    arr.append("cero ")
                    arr.append("y ")
                    arr.append(am.split(",").toTypedArray()[1])
                    arr.append("/100 ")
                    arr.append(nameCurrency)
                    arr.append(".")
                } else if (am.split(",").toTypedArray()[0].toInt() > 999999) {
                    // Amounts over 999999 are split into the millions prefix and the last six
                    // digits. For example, "1234567" gives "1", written as a unit plus "millon ",
                    // followed by thousandsToWords("234567"). Multi-digit prefixes use
                    // hundredsToWords plus "millones ".
                    var entero = am.split(",").toTypedArray()[0]
                    val enteroAux = entero
                    val miles = enteroAux.substring(enteroAux.length - 6)
                    entero = enteroAux.substring(0, enteroAux.length - 6)
                    arr = StringBuilder()
                    arr.append(
                        if (entero.length > 1) PrintUtils.hundredsToWords(entero) + "millones " else PrintUtils.unitsToWords(
                            entero
                        ) + "millon "
                    )
                    arr.append(PrintUtils.thousandsToWords(miles))
                    arr.append("y ")
                    arr.append(am.split(",").toTypedArray()[1])
                    arr.append("/100 ")
                    arr.append(nameCurrency)
                    arr.append(".")
                } else if (am.split(",").toTypedArray()[0].toInt() > 999) {
                    // From 1000 to 999999 the whole integer goes to thousandsToWords, for example
                    // 4500,25 becomes thousandsToWords("4500") followed by "y 25/100".
                    val miles = am.split(",").toTypedArray()[0]
                    arr = StringBuilder()
                    arr.append(PrintUtils.thousandsToWords(miles))
                    arr.append("y ")
                    arr.append(am.split(",").toTypedArray()[1])
                    arr.append("/100 ")
                    arr.append(nameCurrency)
                    arr.append(".")
                } else if (am.split(",").toTypedArray()[0].toInt() > 99) {
                    val cientos = am.split(",").toTypedArray()[0]
                    arr = StringBuilder()
                    arr.append(PrintUtils.hundredsToWords(cientos))
                    arr.append("y ")
                    arr.append(am.split(",").toTypedArray()[1])
                    arr.append("/100 ")
                    arr.append(nameCurrency)
                    arr.append(".")
                } else if (am.split(",").toTypedArray()[0].toInt() > 9) {
                    val decenas = am.split(",").toTypedArray()[0]
                    arr = StringBuilder()
                    arr.append(PrintUtils.tensToWords(decenas))
                    arr.append("y ")
                    arr.append(am.split(",").toTypedArray()[1])
                    arr.append("/100 ")
                    arr.append(nameCurrency)
                    arr.append(".")
                } else {
                    val unidad = am.split(",").toTypedArray()[0]
                    arr = StringBuilder()
                    arr.append(PrintUtils.unitsToWords(unidad))
                    arr.append("y ")
                    arr.append(am.split(",").toTypedArray()[1])
                    arr.append("/100 ")
                    arr.append(nameCurrency)
                    arr.append(".")
                }
                // The spelled amount is uppercased before PrintUtils.formatAmountInWords formats
                // it.
                am = arr.toString()
                am = am.uppercase(Locale.getDefault())

            }else{
                am = null
            }

            textBuilder.append(
                PrintUtils.formatAmountInWords(
                    am
                )
            )

            // Payment lines follow the amount in words, then the comment, then the credit section
            // or quotation footer.
            textBuilder.append(payments)

            val comment = salesDocument!!.commentary

            if (comment != null && comment.isNotEmpty()) {
                textBuilder.append("Comentario: ")
                    .append(salesDocument!!.commentary)
                    .append("\n")
            }

            textBuilder.append(header2)
        }

        return textBuilder.toString()
    }

    /**
     * Called when the stored sale arrives. It keeps the entity and shows the voucher button only
     * when at least one bank transaction has an image URL. Only the transactions with images go to
     * the click listener.
     */
    fun showForm(documentEntity: SalesDocumentEntity?) {
        salesDocumentEntity = documentEntity
        if (salesDocumentEntity?.let { it.transactionsBank.isNotEmpty() } == true){
            val transactionsWithImage = ArrayList<TransactionSale>()
            for (transaction in salesDocumentEntity!!.transactionsBank) {
                if (transaction.urlImage != null) transactionsWithImage.add(transaction)
            }
            if (transactionsWithImage.isNotEmpty()) {
                buttonViewVoucher.visibility = View.VISIBLE
                buttonViewVoucher.setOnClickListener(DocumentClickListener(16, this, transactionsWithImage))
            }
        }

    }

    override fun getContext(): Context {
        throw NullPointerException()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun formatCorrelative(
            company: CompanyEntity,
            series: SeriesDocument,
            salesDocument: SalesDocumentRaw
        ): String {
            // Correlative width comes from the company setting, and 8 is used when there are no
            // settings or the setting is 0.
            val lengthCorrelative = if (company.settings != null && company.settings.digitCorrelativeSale != 0) company.settings.digitCorrelativeSale else 8
            val builder = StringBuilder(salesDocument.number)
            // Zeros are inserted on the left until the width is reached, and longer numbers are
            // left whole. For example, serie "B001", number "45" and width 6 give "B001-000045".
            while (builder.length < lengthCorrelative) builder.insert(0, "0")
            return series.serie + "-" + builder.toString()
        }
    }

    /**
     * The QR data the shared ticket image carries: as on the printed ticket, only for types 1 and 2
     * when session.flagTaxes is 1, else null.
     */
    fun getTicketExtras(): String? =
        if ((documentType != 1 && documentType != 2) || session?.flagTaxes != 1) null else buildQrData()
}
