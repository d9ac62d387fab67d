/*
 * Builds an order ticket as text with [L], [C] and [R] tags and <b> markup, sends it to a
 * PrinterConnector, and separately finds and opens a Bluetooth printer connection by address.
 * printOrder reads the company and user session from PrefsStore, the enabled "PED" label keys and
 * the main printer. It then joins a header, detail lines and a footer, with dividers sized to the
 * paper width.
 */
package app.flow

import android.util.Log
import com.dorsaren.makipos.app.ui.activity.SettingTicketActivity
import com.dorsaren.makipos.data.entity.OrderEntity
import com.dorsaren.makipos.data.model.Printer
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import app.storage.PrefsStore

object OrderPrinting {

    @JvmStatic
    fun printOrder(order: OrderEntity, printerHelper: PrinterConnector) {
        val company = PrefsStore.getCompany()
        var ticket = ""

        if (company != null) {
            val userSession = PrefsStore.getUserSession()
            if (userSession != null) {
                // Only label keys present in this map switch on the optional company, warehouse
                // and customer lines; absent keys turn those lines into empty strings.
                val invoiceLabels = SettingTicketActivity.findLabels("PED").associateBy {
                    it.key
                }

                val table = order.additionalInfo.table?.let {
                    "[L]Mesa: $it"
                } ?: ""

                val printer2: Printer? = AppUtils.findMainPrinter(true)
                if (printer2 != null) {
                    val font = printer2.font.toInt()

                    val printerSize = printer2.widthPaper

                    // Width code 1 gives 42 columns with font 1 and 32 otherwise, and any other
                    // width code gives 48. Dividers use two fewer, e.g. 46 colons for the 48
                    // width.
                    val maxCharacters = if (printerSize == 1L) {
                        if (font == 1) 42 else 32
                    } else {
                        48
                    }
                    val maxCharacters2 = maxCharacters - 2

                    val companyName = if (invoiceLabels.containsKey("companyName")) {
                        "[C]${company.companyName?.stripAccents() ?: ""}"
                    } else ""

                    val address = if (invoiceLabels.containsKey("address")) {
                        "[C]${company.address?.stripAccents() ?: ""}"
                    } else ""

                    val ruc = if (invoiceLabels.containsKey("RUC")) {
                        "[C]RUC: ${company.ruc ?: ""}"
                    } else ""

                    // The employee line does not depend on a label and is left out only when the
                    // order has no employee.
                    val employee =
                        order.employee?.let { "[C]Empleado: ${it.fullName()}" } ?: ""

                    val lineInline = ":".repeat(maxCharacters2)

                    val warehouse = if (invoiceLabels.containsKey("warehouseName")) {
                        "[L]Alm: ${order.warehouseName ?: ""}"
                    } else ""

                    val nameCustomer = if (invoiceLabels.containsKey("nameCustomer")) {
                        "[L]Cliente: ${order.customer.title?.stripAccents() ?: ""}"
                    } else ""

                    val rucCustomer = if (invoiceLabels.containsKey("rucCustomer")) {
                        "[L]RUC: ${order.customer.documentId}"
                    } else ""

                    val addressCustomer = if (invoiceLabels.containsKey("addressCustomer")) {
                        "[L]Dir: ${
                            AppUtils.formatAddress(order.customerAddress?.addressLine1?.stripAccents() ?: "")
                        }"
                    } else ""

                    val headerDivider = ":".repeat(maxCharacters2)
                    val columnsDivider = ":".repeat(maxCharacters2)

                    // trimIndent drops the literal's common indent and its blank first and last
                    // lines. A section set to an empty string leaves a whitespace-only line, which
                    // the final regex removes.
                    val header = (String::trimIndent)(
                        """
        $companyName
        $address
        $ruc
        $employee
        [C]$lineInline
        $warehouse
        $nameCustomer
        $table
        $rucCustomer
        $addressCustomer
        [C]$headerDivider
        [L]<b>UND</b> [L]<b>CANT</b> [L]<b>PRECIO</b> [R]<b>TOTAL</b> 
        [C]$columnsDivider
        [L]
        """
                    )

                    // Running line number shared with the detail formatter
                    val start = Ref.IntRef()
                    start.element = 1

                    // Holds the key of the first label in the product-code group, or null when
                    // none exists, and is passed to the detail formatter.
                    val unitLabel = invoiceLabels.values.find { it.group == "GROUP_PRODUCT_CODES" }?.key
                    // Each order detail is formatted by a kind-0 UiLambdaDispatcher, and the
                    // results are joined with newlines.
                    val details = (String::trimIndent)(
                        order.details.joinToString("\n", transform = UiLambdaDispatcher(order, unitLabel, start, 0) as (Any?) -> CharSequence)
                    )
                    val dotted = ":".repeat(maxCharacters2)

                    val shippingCost =
                        "[R]Costo envio: [R]${userSession.symbol} ${AppUtils.formatToCurrency(order.costShipping)}"
                    val total =
                        "[R]Total :[R]${userSession.symbol} ${AppUtils.formatToCurrency(order.total)}"
                    val footerLine = ":".repeat(maxCharacters2)

                    val footer = (String::trimIndent)(
                        """
        [L]
        [L]$dotted
        $shippingCost
        $total
        [L]$footerLine
        [L]
        [L]Nro Documento [R]: ${order.documentNumber ?: ""}
        [C]${DateFormats.convertIsoToLocal(order.createdAt)}
        [L]Comentario: ${order.comments ?: ""}
        """
                    )

                    // trimMargin removes the indent and the '>' marker before each section's first
                    // line. The later lines of each section carry no marker and are kept as they
                    // are.
                    val text = (String::trimMargin)(
                        """
            >$header
            >$details
            >$footer
        """, ">"
                    )

                    // Drop blank lines left by empty sections
                    ticket = Pattern.compile("(^\\s*$\\r?\\n)+", Pattern.MULTILINE).matcher(text).replaceAll("")
                }
            }
        }

        printerHelper.dispatch(ticket, null, null, null)
    }

    @JvmStatic
    @Throws(AppException::class, connection.DeviceException::class)
    fun findPrinter(address: String): connection.BluetoothConnection {
        Log.d("Printer", "Finding $address")
        val devices = connection.BluetoothConnections(3).y()
        var newPrinter: connection.BluetoothConnection? = null
        if (devices != null) {
            for (device in devices) {
                Log.d("Printer", device.t.name + " " + device.t.address)
            }
            for (printerDevice in devices) {
                if (printerDevice.t.address == address) {
                    newPrinter = printerDevice
                    break
                }
            }
            if (newPrinter != null) {
                try {
                    Log.d("Printer", "trying to connect " + newPrinter.t.name + " - " + newPrinter.t.address)
                    newPrinter.E()
                    Log.d("Printer", "printer connected success " + newPrinter.t.name + " - " + newPrinter.t.address)
                    return newPrinter
                } catch (e: connection.DeviceException) {
                    Log.d("Printer", "failed to connect " + newPrinter.t.name + " - " + newPrinter.t.address)
                    throw e
                }
            }
        }
        // Reached when the device list is null or no device matches the address.
        throw AppException(null)
    }

}
