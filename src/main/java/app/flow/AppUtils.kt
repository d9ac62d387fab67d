package app.flow

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.core.AppContext
import app.convert.CustomerMapper
import app.storage.PrefsStore
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.model.CustomerRealm
import com.dorsaren.makipos.data.model.Price
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.PrinterMode
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.Rate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.JsonParser
import io.realm.Realm
import retrofit2.HttpException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers shared by the screens: money and date texts, rounding, prices and taxes of the cart,
 * the configured printers, images and files, and the text shown for an error.
 */
object AppUtils {

    /** Server dates come in one of these forms; the first that parses wins. */
    private val inputPatterns = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
        "dd/MM/yyyy HH:mm:ss",
        "dd/MM/yyyy"
    )

    /** Parses a server date. With fromUtc the text is read as UTC time, else as local time. */
    private fun parseDate(value: String?, fromUtc: Boolean): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in inputPatterns) {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.isLenient = false
            if (fromUtc || pattern.endsWith("'Z'")) format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                return format.parse(value.trim()) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }

    private fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    // ----- Mensajes de error -----

    /** The text shown to the user for an error: the server's message when it sends one. */
    @JvmStatic
    fun errorMessage(error: Throwable?): String {
        return when (error) {
            is HttpException -> {
                val body = try {
                    error.response()?.errorBody()?.string()
                } catch (e: IOException) {
                    null
                }
                messageFromBody(body) ?: when (error.code()) {
                    401 -> "Sesión expirada, vuelva a ingresar"
                    404 -> "No se encontró la información solicitada"
                    in 500..599 -> "Error en el servidor, intente nuevamente"
                    else -> "Error ${error.code()}: no se pudo completar la operación"
                }
            }
            is UnknownHostException, is ConnectException -> "Sin conexión a internet"
            is SocketTimeoutException -> "Tiempo de espera agotado, intente nuevamente"
            // the app's own messages (Serie no encontrada, ...) keep their text in exceptionMessage
            is MessageException -> error.exceptionMessage
            is IOException -> "Error de conexión, intente nuevamente"
            null -> "Ocurrió un error inesperado"
            else -> error.message?.takeIf { it.isNotBlank() } ?: "Ocurrió un error inesperado"
        }
    }

    private fun messageFromBody(body: String?): String? {
        if (body.isNullOrBlank()) return null
        return try {
            val json = JsonParser.parseString(body)
            if (!json.isJsonObject) return null
            val obj = json.asJsonObject
            listOf("message", "messageError", "error")
                .firstNotNullOfOrNull { key -> obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
                ?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseError(error: Throwable?): String = errorMessage(error)

    @JvmStatic
    fun describe(error: Throwable?): String = errorMessage(error)

    @JvmStatic
    fun formatError(error: Throwable?): String = errorMessage(error)

    @JvmStatic
    fun messageOf(error: Throwable?): String = errorMessage(error)

    // ----- Números y moneda -----

    @JvmStatic
    fun isWholeNumber(value: Float): Boolean = value % 1f == 0f

    @JvmStatic
    fun twoDigitPad(value: Int): String = String.format(Locale.US, "%02d", value)

    @JvmStatic
    fun formatAmount(value: Float): String = String.format(Locale.US, "%.2f", value)

    @JvmStatic
    fun formatToCurrency(value: Float): String = String.format(Locale.US, "%.2f", value)

    @JvmStatic
    fun formatSoles(value: Float): String = "S/ " + formatAmount(value)

    @JvmStatic
    fun formatPrice(value: Float, symbol: String?): String = "$symbol ${formatAmount(value)}"

    @JvmStatic
    fun formatCurrencyWithSymbol(value: Float, symbol: String?): String =
        "$symbol ${TextFormatUtils.formatMoneyFloat(value)}"

    /** "- S/ 12.00" for a negative amount, "+ S/ 12.00" otherwise. */
    @JvmStatic
    fun formatDecimalWithSign(value: Float, currency: String?): String {
        val sign = if (value < 0f) "-" else "+"
        return "$sign $currency ${TextFormatUtils.formatMoneyFloat(Math.abs(value))}"
    }

    @JvmStatic
    fun roundToScale(scale: Int, value: Float): Float =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()

    @JvmStatic
    fun roundTo(scale: Int, value: Float): Float = roundToScale(scale, value)

    /** Two decimals, halves away from zero: 2.345 gives 2.35. */
    @JvmStatic
    fun roundHalfUp(value: Float): Float = roundToScale(2, value)

    // ----- Textos -----

    /** Accents and other marks removed: "canción" gives "cancion". */
    @JvmStatic
    fun removeDiacritics(text: String?): String {
        if (text == null) return ""
        return Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")
    }

    @JvmStatic
    fun stripAccents(text: String?): String = removeDiacritics(text)

    /** For the printers, which only take ASCII: accents dropped, other characters removed. */
    @JvmStatic
    fun stripNonAscii(text: String?): String = removeDiacritics(text).replace(Regex("[^\\x20-\\x7E\\n]"), "")

    @JvmStatic
    fun formatAddress(address: String?): String = stripNonAscii(address).trim()

    @JvmStatic
    fun toTitleCase(text: String?): String {
        if (text == null) return ""
        return text.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
    }

    /** "label: value" with the label in bold. */
    @JvmStatic
    fun buildLabeledText(label: String, value: String?): AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(if (label.trimEnd().endsWith(":")) label else "$label: ")
        }
        append(value ?: "-")
    }

    // ----- Fechas -----

    /** Today as yyyy-MM-dd. */
    @JvmStatic
    fun currentDate(): String = format(Date(), "yyyy-MM-dd")

    /** Now as yyyy-MM-dd HH:mm:ss, the form the server takes. */
    @JvmStatic
    fun currentDateTime(): String = format(Date(), "yyyy-MM-dd HH:mm:ss")

    @JvmStatic
    fun getCurrentDateTime(): String = currentDateTime()

    /** Now as shown on tickets: dd/MM/yyyy HH:mm:ss. */
    @JvmStatic
    fun currentDateTimeDisplay(): String = format(Date(), "dd/MM/yyyy HH:mm:ss")

    /** Today as the delivery date of an order: 1 gives yyyy-MM-dd, any other mode "dd . MM . yyyy". */
    @JvmStatic
    fun deliveryDate(mode: Int): String =
        if (mode == 1) currentDate() else format(Date(), "dd . MM . yyyy")

    /** "2024-03-05" gives [2024, 3, 5]; the month stays 1-based. */
    @JvmStatic
    fun parseDateToInts(date: String?): IntArray {
        val calendar = Calendar.getInstance()
        calendar.time = parseDate(date, false) ?: Date()
        return intArrayOf(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun formatDate(date: String?, fromUtc: Boolean = false): String =
        parseDate(date, fromUtc)?.let { format(it, "dd/MM/yyyy") } ?: (date ?: "")

    @JvmStatic
    fun formatDate(date: Date?, fromUtc: Boolean): String = date?.let { format(it, "dd/MM/yyyy") } ?: ""

    @JvmStatic
    fun formatDateTime(date: String?, fromUtc: Boolean): String =
        parseDate(date, fromUtc)?.let { format(it, "dd/MM/yyyy hh:mm a") } ?: (date ?: "")

    @JvmStatic
    fun formatDateTime(date: Date?, fromUtc: Boolean): String = date?.let { format(it, "dd/MM/yyyy hh:mm a") } ?: ""

    /** A null fallback (the inventory screens pass one) shows a date that does not parse as it came. */
    @JvmStatic
    fun formatDateTimeOptionalSeconds(date: String?, fallback: String?, fromUtc: Boolean): String =
        parseDate(date, fromUtc)?.let { format(it, "dd/MM/yyyy HH:mm:ss") } ?: fallback ?: (date ?: "")

    @JvmStatic
    fun formatIsoDateTime(date: String?, fromUtc: Boolean): String =
        parseDate(date, fromUtc)?.let { format(it, "dd/MM/yyyy HH:mm") } ?: (date ?: "")

    @JvmStatic
    fun parseToDateFormat(date: String?, fromUtc: Boolean): String = formatIsoDateTime(date, fromUtc)

    @JvmStatic
    fun parseToDateFormat(date: Date?, fromUtc: Boolean): String = date?.let { format(it, "dd/MM/yyyy HH:mm") } ?: ""

    @JvmStatic
    fun toDisplayDate(date: String?): String =
        parseDate(date, false)?.let { format(it, "dd/MM/yyyy") } ?: (date ?: "")

    @JvmStatic
    fun toDisplayDateFromIso(date: String?): String =
        parseDate(date, true)?.let { format(it, "dd/MM/yyyy") } ?: (date ?: "")

    /** Material date picker in UTC milliseconds; the chosen day goes to onDateSelected. */
    @JvmStatic
    fun showDatePicker(
        initialValue: Long,
        onDateSelected: (Long) -> Any?,
        context: AppCompatActivity,
        allowedDates: CalendarConstraints.DateValidator?
    ) {
        val builder = MaterialDatePicker.Builder.datePicker().setSelection(initialValue)
        if (allowedDates != null) {
            builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(allowedDates).build())
        }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection -> onDateSelected(selection) }
        picker.show(context.supportFragmentManager, "date_picker")
    }

    @JvmStatic
    fun showDateRangePicker(
        range: kotlin.Pair<Long, Long>?,
        onRangeSelected: (kotlin.Pair<Long, Long>) -> Any?,
        context: AppCompatActivity
    ) {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        if (range != null) builder.setSelection(androidx.core.util.Pair(range.first, range.second))
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection ->
            val start = selection.first
            val end = selection.second
            if (start != null && end != null) onRangeSelected(kotlin.Pair(start, end))
        }
        picker.show(context.supportFragmentManager, "date_range_picker")
    }

    // ----- Precios e impuestos -----

    /** Price of one unit for the given price list and sale unit, by the product's quantity. */
    @JvmStatic
    fun getProductPrice(product: Product?, priceListId: String?, unitId: String?): Float =
        Product.Extension.priceRangeDefault(product, priceListId, unitId)

    @JvmStatic
    fun getSalePrice(product: Product?, priceListId: String?, unitId: String?): Float =
        getProductPrice(product, priceListId, unitId)

    @JvmStatic
    fun unitPriceForQuantity(product: Product?, priceListId: String?, unitId: String?): Float =
        getProductPrice(product, priceListId, unitId)

    @JvmStatic
    fun priceForQuantity(price: Price?, quantity: Float, unitId: String?): Float =
        if (price == null) 0f else Product.Extension.priceRangeDefault(price, quantity, unitId)

    /** Sum of the net lines (discounted net unit price times quantity). */
    @JvmStatic
    fun sumTaxes(products: List<Product>): Float = products.fold(0f) { acc, p -> acc + p.amountTaxes }

    /** Sum of the lines with taxes (sale price times quantity). */
    @JvmStatic
    fun sumTaxedTotals(products: List<Product>): Float =
        products.fold(0f) { acc, p -> acc + p.priceSale * p.quantity }

    @JvmStatic
    fun getTotal(products: List<Product>): Float = sumTaxedTotals(products)

    /** The tax of a product that applies to sales (flagSales 1). */
    @JvmStatic
    fun findSalesRate(rates: List<Rate>?): Rate? = rates?.firstOrNull { it.flagSales == 1 }

    @JvmStatic
    fun findCatalogByCode(code: String?, catalogs: List<CatalogSunatEntity>?): CatalogSunatEntity? =
        catalogs?.firstOrNull { it.code == code }

    // ----- Tickets -----

    /**
     * Series data of a document type for the ticket: [0] the series, [1] its print code (the
     * "Ref:" line, may be null) and [2] the terminal's print code (the "Maq#:" line).
     */
    @JvmStatic
    fun findSeriesByCode(code: String?): Array<String?> {
        val series = PrefsStore.getSeriesDocuments().firstOrNull { it.code == code }
        val terminalCode = PrefsStore.getUserSession()?.printCode
        return arrayOf(series?.serie, series?.printCode, terminalCode ?: "")
    }

    /** Customer name and document lines of the ticket. */
    @JvmStatic
    fun fillCustomerLabels(customer: CustomerEntity, ticket: TicketData) {
        val typePerson = customer.typePerson
        val name = typePerson?.fullName?.takeIf { it.isNotBlank() }
            ?: customer.rzSocial?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(customer.name, customer.lastName).joinToString(" ").trim()
        ticket.nameCustomer = name
        val documentNumber = typePerson?.documentNumber
        if (!documentNumber.isNullOrBlank()) {
            val documentName = typePerson?.documentName?.takeIf { it.isNotBlank() } ?: "DOC"
            ticket.rucCustomer = "$documentName: $documentNumber"
        }
    }

    @JvmStatic
    fun findCustomerById(customerId: Long?): CustomerEntity? {
        if (customerId == null) return null
        val realm = Realm.getDefaultInstance()
        try {
            val customer = realm.where(CustomerRealm::class.java).equalTo("id", customerId).findFirst()
                ?: return null
            return CustomerMapper.toEntity(customer)
        } finally {
            realm.close()
        }
    }

    // ----- Impresoras -----

    /** The printer marked as main; with ticketOnly, label printers are skipped. */
    @JvmStatic
    fun findMainPrinter(ticketOnly: Boolean): Printer? =
        PrefsStore.getPrinters().firstOrNull { it.isMainPrinter && (!ticketOnly || it.mode == PrinterMode.TICKET) }

    @JvmStatic
    fun getDefaultPrinter(ticketOnly: Boolean): Printer? = findMainPrinter(ticketOnly)

    @JvmStatic
    fun getPrinter(ticketOnly: Boolean): Printer? = findMainPrinter(ticketOnly)

    @JvmStatic
    fun getNonLabelPrinters(): List<Printer> = PrefsStore.getPrinters().filter { it.mode != PrinterMode.LABEL }

    /** Printer of a screen that prints tickets on the main printer. */
    @JvmStatic
    fun printerForActivity(activity: FragmentActivity): PrinterConnector =
        FragmentPrinter(activity, findMainPrinter(true))

    /** None while no main printer is set up (the callers hold it as nullable). */
    @JvmStatic
    fun createPrinterConnector(activity: FragmentActivity): PrinterConnector? =
        findMainPrinter(true)?.let { FragmentPrinter(activity, it) }

    /** None while no main printer is set up: nothing is printed then (the callers hold it as nullable). */
    @JvmStatic
    fun createPrinterDelegateForFragment(fragment: Fragment, ticketOnly: Boolean, flags: Int): FragmentPrinter? =
        findMainPrinter(ticketOnly)?.let { FragmentPrinter(fragment, it) }

    @JvmStatic
    fun getRepository(fragment: Fragment, ticketOnly: Boolean, flags: Int): PrinterConnector? =
        createPrinterDelegateForFragment(fragment, ticketOnly, flags)

    /** A logo scaled to the paper of the printer (8 dots a millimetre) and to the given width. */
    @JvmStatic
    fun buildTicketBitmap(file: File?, width: Int, printer: Printer): Bitmap? {
        if (file == null) return null
        val source = BitmapFactory.decodeFile(file.absolutePath) ?: return null
        val paperDots = (printer.widthMM * 8).toInt()
        val targetWidth = if (width in 1..paperDots) width else paperDots
        val targetHeight = Math.max(1, source.height * targetWidth / Math.max(1, source.width))
        return Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
    }

    @JvmStatic
    fun loadLogoBitmap(file: File?, width: Int, printer: Printer): Bitmap? = buildTicketBitmap(file, width, printer)

    // ----- Imágenes y archivos -----

    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    @JvmStatic
    fun encodeToBase64(bitmap: Bitmap): String = bitmapToBase64(bitmap)

    @JvmStatic
    fun toBase64(bitmap: Bitmap): String = bitmapToBase64(bitmap)

    @JvmStatic
    fun createImagePickerIntent(context: Context): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    /** The photo returned by the camera intent, null when the capture was cancelled. */
    @JvmStatic
    fun getImageFromResult(context: Context, resultCode: Int, data: Intent?): Bitmap? {
        if (resultCode != Activity.RESULT_OK || data == null) return null
        @Suppress("DEPRECATION")
        return data.extras?.get("data") as? Bitmap
    }

    @JvmStatic
    fun saveBitmapToFile(context: Context, bitmap: Bitmap, name: String, png: Boolean): File {
        val file = File(context.cacheDir, name + if (png) ".png" else ".jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, out)
        }
        return file
    }

    @JvmStatic
    fun createPdfFile(name: String): File {
        val context = AppContext.get()
        val folder = context.getExternalFilesDir(null) ?: context.filesDir
        return File(folder, "$name.pdf")
    }

    @JvmStatic
    fun deleteOldFile(file: File) {
        // A cached file is kept for one day.
        if (file.exists() && System.currentTimeMillis() - file.lastModified() > 24L * 60 * 60 * 1000) {
            file.delete()
        }
    }

    @JvmStatic
    fun openPdf(activity: Activity, file: File) {
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent.createChooser(intent, "Abrir PDF"))
        }
    }

    /** Sends the ticket image by WhatsApp to the customer's phone, or through the share menu. */
    @JvmStatic
    fun shareImageToWhatsApp(uri: Uri, activity: Activity, customerId: Long?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val phone = findCustomerById(customerId)?.phone?.filter { it.isDigit() }
        if (!phone.isNullOrEmpty()) intent.putExtra("jid", "$phone@s.whatsapp.net")
        for (whatsApp in arrayOf("com.whatsapp", "com.whatsapp.w4b")) {
            try {
                activity.startActivity(Intent(intent).setPackage(whatsApp))
                return
            } catch (e: ActivityNotFoundException) {
                // try the next one
            }
        }
        activity.startActivity(Intent.createChooser(intent, "Compartir ticket"))
    }

    @JvmStatic
    fun shareTicketImage(uri: Uri, activity: Activity, customerId: Long?) =
        shareImageToWhatsApp(uri, activity, customerId)

    // ----- Varios -----

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Back to the login screen, with the screens above it closed. */
    @JvmStatic
    fun redirectToLogin(activity: Activity) {
        val intent = Intent(activity, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    @JvmStatic
    fun loadingDialog(context: Context, cancelable: Boolean, flags: Int): ProgressDialog {
        @Suppress("DEPRECATION")
        val dialog = ProgressDialog(context)
        dialog.setMessage("Cargando...")
        dialog.setCancelable(cancelable)
        return dialog
    }

    /** The same values, always delivered on the main thread. */
    @JvmStatic
    fun <T> toMainThreadLiveData(source: LiveData<T>): LiveData<T> {
        val result = MediatorLiveData<T>()
        result.addSource(source) { value ->
            if (Looper.myLooper() == Looper.getMainLooper()) result.value = value else result.postValue(value)
        }
        return result
    }

    /** The first tax of a product (app/ui/screens/SalesScreens' price rule matches it against the session's catalog). */
    @JvmStatic
    fun firstRate(rates: List<Rate>?): Rate? = rates?.firstOrNull()
}

/** Kotlin callers read the error text straight from the error. */
val Throwable?.errorMessage: String
    get() = AppUtils.errorMessage(this)

@JvmName("errorMessageOf")
fun Throwable?.errorMessage(): String = AppUtils.errorMessage(this)

fun errorMessage(error: Throwable?): String = AppUtils.errorMessage(error)

fun Float.formatQuantity(): String = TextFormatUtils.formatQuantity(this)

fun Float.formatMoneyFloat(): String = TextFormatUtils.formatMoneyFloat(this)

@JvmName("formatMoneyFloatOf")
fun formatMoneyFloat(value: Float): String = TextFormatUtils.formatMoneyFloat(value)

fun String?.parseFloatSafe(): Float = TextFormatUtils.parseFloatSafe(this)

/** The text without accents, as printed on tickets. */
fun String.stripAccents(): String = AppUtils.stripAccents(this)
