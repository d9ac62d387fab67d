/*
 * Builds the plain-text pieces of a printed sales ticket and of summary reports, each padded,
 * centered or wrapped to a fixed character width. configurePaper sets the shared lineWidth and
 * paperType, which every builder and helper reads, so it must run before any text is built. The
 * header builders print fields gated by LabelEntity keys. The item builders read SharedPreferences
 * for brands and unit length. The totals path first collects ordered label/amount pairs in
 * buildTotalsMap and then renders them in buildTotalsLines. All output comes from a few small
 * helpers: centerText, wrapText, repeatString and separatorLine.
 */
package app.flow

import android.content.Context
import android.util.Pair
import app.core.AppContext
import app.flow.AppUtils as AmountFormatter
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.LabelEntity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.ReportEntity
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.SummaryReport
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.storage.PreferencesHelper
import java.util.Collections
import java.util.Locale
import app.flow.TextFormatUtils as PriceParser

/**
 * A singleton, so lineWidth, paperType and currencySymbol are shared by every caller; changing the
 * paper setup between two builder calls changes the widths of all later pieces.
 */
object TicketFormatter {

    /**
     * Character columns per printed line, defaulting to 42; every padding, centering and wrapping
     * helper below measures against it.
     */
    @JvmField
    var lineWidth = 42
    /**
     * Value 1 selects the 32/42-column item layouts in buildItemsTable; any other value uses the
     * 48-column row format.
     */
    var paperType    = 1
    /**
     * Read by buildItemsTicket and buildCreditSection instead of being passed in, so it must be
     * assigned before those run.
     */
    @JvmField
    var currencySymbol: String? = null

    @JvmStatic
    fun configurePaper(typePaper: Int, paperSize: Int) {
        // Paper type 1 gives 42 columns for size 1 and 32 for any other size; any other paper type
        // always gives 48, whatever the size.
        paperType = typePaper

        if (paperType == 1) {
            lineWidth = if (paperSize == 1) 42 else 32
        } else {
            lineWidth = if (paperSize == 1) 48 else 48
        }
    }

    // ----- TICKET CABECERA ----

    @JvmStatic
    fun buildCompanyHeader(
        ticket: TicketData,
        labels: List<LabelEntity>
    ): String {
        // Each field is added only when its key is in labels and, for most fields, its value is
        // not blank; long texts are first split to lineWidth by PriceParser.wrapText, and each
        // piece is then centered through wrapText.
        val sb = StringBuilder()

        /* ---- EMPRESA ---- */
        if (hasLabel("companyName", labels) &&
            ticket.companyName?.trim()?.isNotEmpty() == true) {
            val text = PriceParser.stripAccents2(ticket.companyName)
            for (line in PriceParser.wrapText(lineWidth, text)) {
                sb.append(wrapText(line))
            }
        }

        if (hasLabel("warehouseName", labels) &&
            ticket.warehouseName?.trim()?.isNotEmpty() == true) {
            val text = PriceParser.stripAccents2(ticket.warehouseName)
            for (line in PriceParser.wrapText(lineWidth, text))
                sb.append(wrapText(line))
        }

        if (hasLabel("address", labels) &&
            ticket.address?.trim()?.isNotEmpty() == true) {
            val text = PriceParser.stripAccents2(ticket.address)
            for (line in PriceParser.wrapText(lineWidth, text))
                sb.append(wrapText(line))
        }

        if (hasLabel("phone", labels) &&
            ticket.phone?.trim()?.isNotEmpty() == true) {
            // The phone is prefixed with "Telf: " and is not pre-split, because wrapText itself
            // cuts text into lineWidth chunks.
            sb.append(wrapText("Telf: ${ticket.phone}"))
        }

        if (hasLabel("sunatAuthorization", labels) &&
            ticket.sunatAuthorization?.trim()?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.sunatAuthorization))
        }

        if (hasLabel("codePrinter", labels) &&
            ticket.codePrinter?.trim()?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.codePrinter))
        }

        if (hasLabel("RUC", labels) &&
            ticket.ruc?.trim()?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.ruc))
        }

        // Gated only by the label; a null or empty shop adds nothing, because wrapText returns ""
        // for both.
        if (hasLabel("shop", labels)) {
            sb.append(wrapText(ticket.shop))
        }

        // separatorLine yields lineWidth colons plus a newline, since repeatString appends the
        // newline when the length equals lineWidth.
        sb.append(separatorLine())

        // Title and number are appended verbatim, with no centering or newline added here.
        sb.append(ticket.documentTitle)
        sb.append(ticket.documentNumber)

        if (hasLabel("tikMaq", labels) &&
            ticket.tikMaq?.trim()?.isNotEmpty() == true) {
            sb.append(centerText(ticket.tikMaq))
        }
        if (hasLabel("date", labels))
            sb.append(centerText(ticket.date))

        // The related document is printed whenever it is non-empty, with no label check.
        if (ticket.relatedDoc
                ?.isNotEmpty() == true) {
            sb.append(centerText("Rel. Doc: ${ticket.relatedDoc}"))
        }

        // A non-null customer RUC, even an empty one, always adds a separator; the RUC and the
        // name are then each gated by their own label.
        if (ticket.rucCustomer != null) {
            sb.append(separatorLine())

            if (hasLabel("rucCustomer", labels))
                sb.append(centerText(ticket.rucCustomer))

            if (hasLabel("nameCustomer", labels)) {
                val clean = PriceParser.stripAccents2(ticket.nameCustomer)
                sb.append(wrapText(clean))
            }
        }

        // This is the counterpart for a customer without RUC, so the name is never printed by both
        // branches.
        if (ticket.nameCustomer?.isNotEmpty() == true &&
            hasLabel("nameCustomer", labels) &&
            ticket.rucCustomer == null) {
            sb.append(separatorLine())
            sb.append(wrapText(PriceParser.stripAccents2(ticket.nameCustomer)))
        }

        if (hasLabel("addressCustomer", labels) &&
            ticket.addressCustomer?.isNotEmpty() == true) {
            val clean = PriceParser.stripAccents2(ticket.addressCustomer)
            for (line in PriceParser.wrapText(lineWidth, clean))
                sb.append(wrapText(line))
        }

        if (hasLabel("phoneCustomer", labels) &&
            ticket.phoneCustomer?.isNotEmpty() == true) {
            val clean = PriceParser.stripAccents2(ticket.phoneCustomer)
            sb.append(wrapText(clean))
        }

        return sb.toString()
    }

    @JvmStatic
    fun buildHeaderText(
        ticket       : TicketData,
    ): String {

        // Unlike buildCompanyHeader, this ignores labels and prints every non-empty field through
        // wrapText, without accent stripping or pre-splitting; shop and date are appended
        // unconditionally, and they add nothing when null or empty.
        val sb = StringBuilder()

        if (ticket.companyName?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.companyName))
        }
        if (ticket.warehouseName?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.warehouseName))
        }
        if (ticket.address?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.address))
        }
        if (ticket.phone?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.phone))
        }
        if (ticket.sunatAuthorization?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.sunatAuthorization))
        }
        if (ticket.codePrinter?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.codePrinter))
        }

        if (ticket.ruc?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.ruc))
        }

        sb.append(wrapText(ticket.shop))
        sb.append(wrapText(ticket.date))

        if (ticket.documentType?.isNotEmpty() == true) {
            // The document type is upper-cased with the device locale.
            sb.append(wrapText(ticket.documentType!!.uppercase(Locale.getDefault())))
        }

        if (ticket.tikMaq?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.tikMaq))
        }

        if (ticket.relatedDoc?.isNotEmpty() == true) {
            sb.append(wrapText("Ref. Doc: ${ticket.relatedDoc}"))
        }

        if (ticket.rucCustomer != null) {
            sb.append(separatorLine())
            sb.append(wrapText(ticket.rucCustomer))
            sb.append(wrapText(ticket.nameCustomer))
        }

        if (ticket.nameCustomer?.isNotEmpty() == true && ticket.rucCustomer == null) {
            sb.append(separatorLine())
            sb.append(wrapText(ticket.nameCustomer))
        }

        if (ticket.addressCustomer?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.addressCustomer))
        }

        if (ticket.phoneCustomer?.isNotEmpty() == true) {
            sb.append(wrapText(ticket.phoneCustomer))
        }

        return sb.toString()
    }

    // ---- TICKET ITEMS ---

    @JvmStatic
    fun buildItemsTable(symbolCurrency: String?, items: List<TicketItem>): String {
        // The header row (CANT., P. UNIT., P. TOT.) is framed above and below by separators
        // through buildColumnRow.
        val sbItem = StringBuilder()
        val headers = mutableListOf<String>()

        headers.add("CANT.")
        headers.add("P. UNIT.")
        headers.add("P. TOT.")

        sbItem.append(buildColumnRow(headers))

        // The !! throws if no current context is set.
        val context = AppContext.currentContext!!
        val preferences = context.getSharedPreferences(
            PreferenceKeys.preferencesName(context),
            Context.MODE_PRIVATE
        )
        val isShowBrands = preferences.getBoolean("show_brands", false)
        val appContext = AppContext.getContext()
        val unitPreferences = appContext.getSharedPreferences(
            PreferenceKeys.preferencesName(appContext),
            Context.MODE_PRIVATE
        )
        // Stored as a string with default "3"; a stored non-numeric value makes toInt throw
        // NumberFormatException.
        val sizeCharacter = (unitPreferences.getString("unit_character_size", "3") ?: "3").toInt()

        for (item in items) {
            // Brands are appended as "name - (brand)" only when the show_brands preference is on.
            var nameItem = if (isShowBrands && item.brand != null)
                item.name + " - (" + item.brand + ")"
            else
                item.name

            if(item.variant != null && item.variant.isNotEmpty() == true){
                // With variant "L" and name "Shirt", the name becomes "(L) Shirt".
                nameItem = "(" + item.variant + ") " + nameItem
            }

            val nameItemFinal = nameItem
            // Whole quantities print without decimals (3.0 → "3"); others use two decimals with
            // the device locale's separator (2.5 → "2.50").
            val quantity = if (AmountFormatter.isWholeNumber(item.quantity))
                Math.round(item.quantity).toString()
            else
                String.format(Locale.getDefault(), "%.2f", item.quantity)

            val priceUnit  = symbolCurrency + " " + item.priceText
            val totalPrice = symbolCurrency + " " + AmountFormatter.formatAmount(item.total)

            // The unit is cut to sizeCharacter characters: "UNIDAD" with size 3 gives "UNI".
            val unit = if (item.unit?.isNotEmpty() == true)
                item.unit.substring(0, item.unit.length.coerceAtMost(sizeCharacter))
            else ""
            // Pads quantity and unit to 8 characters: "3" + " " + "UNI" is 5, plus 8-1-3-1 = 3
            // spaces; a negative count adds no spaces and leaves the block longer.
            val quantityCommand = quantity + " " + unit + repeatString(
                8 - quantity.length - unit.length - 1, " "
            )

            // %-7s is only a minimum, so the usual 8-character quantity block makes the rows
            // 8+1+10+1+12 = 32, 8+1+15+1+17 = 42 and 8+1+19+1+19 = 48 columns wide.
            val itemLine: String = when (paperType) {
                1 -> {
                    if (lineWidth == 32)
                        String.format("%1$-7s %2$10s %3$12s", quantityCommand, priceUnit, totalPrice) + "\n"
                    else
                        String.format("%1$-7s %2$15s %3$17s", quantityCommand, priceUnit, totalPrice) + "\n"
                }

                else -> {
                    String.format("%1$-7s %2$19s %3$19s", quantityCommand, priceUnit, totalPrice) + "\n"

                }
            }

            // Each item prints its name on its own line, then the numbers line, then its note if
            // there is one.
            sbItem.append(nameItemFinal)
            sbItem.append("\n")
            sbItem.append(itemLine)

            if (item.note?.isNotEmpty() == true) {
                sbItem.append(item.note!!)
                sbItem.append("\n")
            }
        }

        sbItem.append(separatorLine())

        return sbItem.toString()
    }

    fun buildItemsTicket(items: List<TicketItem>, isDetailed: Boolean = false): String{
        // The detailed layout shows product, quantity and an optional total; otherwise the call is
        // delegated to buildItemsTable with the shared currencySymbol.
        if (isDetailed) {
            val symbolCurrency = currencySymbol
            val sbItem = StringBuilder()
            val headers = mutableListOf<String>()
            // The !! throws when there is no user session; showPriceCommand decides whether the
            // total column exists, in both the header and the rows.
            val preferencesPrinter = PreferencesHelper.getTicketConfigs(AppContext.currentContext, PrefsStore.getUserSession()!!.id)
            headers.add("Prod.")
            headers.add("Cant.")

            if (preferencesPrinter.showPriceCommand) headers.add("P. tot.")

            sbItem.append(buildColumnRow(headers))
            val appContext = AppContext.currentContext!!
            val preferences = appContext.getSharedPreferences(
                PreferenceKeys.preferencesName(appContext),
                Context.MODE_PRIVATE
            )
            val isShowBrands = preferences.getBoolean("show_brands", false)

            for (item in items) {

                var nameItem = if (isShowBrands && item.brand != null) {
                    item.name + " - (" + item.brand + ")"
                } else {
                    item.name
                }
                if(item.variant != null && item.variant.isNotEmpty() == true){
                    nameItem = "(" + item.variant + ") " + nameItem
                }


                var nextLine = ""

                // Names over 25 characters are split: the first 25 go in the column and the rest
                // is printed unaligned on the next line, so a 30-character name becomes 25 + 5.
                if (nameItem.length > 25) {
                    nextLine = nameItem.substring(25)
                    nameItem = nameItem.substring(0, 25)
                }

                val cant = if (AmountFormatter.isWholeNumber(item.quantity))
                    Math.round(item.quantity).toString()
                else
                    (String.format(Locale.getDefault(), "%.2f", item.quantity))

                val totalPrice = symbolCurrency + " " + AmountFormatter.formatAmount(item.total)

                val unit = if (item.unit?.isNotEmpty() == true)
                    // Here the unit is cut to a fixed 4 characters, not to the unit_character_size
                    // preference.
                    item.unit.substring(0, item.unit.length.coerceAtMost(4))
                else ""


                // The unit goes before the quantity here ("UNID 3"), the reverse of the table
                // layout.
                val cantCommand = unit + " " + cant

                val cantCommandFinal = cantCommand
                val columns = mutableListOf<String>()
                columns.add(nameItem)
                columns.add(cantCommandFinal)
                if (preferencesPrinter.showPriceCommand) columns.add(totalPrice)
                // Passing true leaves the rows without separators; buildColumnRow spreads the
                // leftover width evenly between columns.
                sbItem.append(buildColumnRow(columns, true))
                if (nextLine.isNotEmpty()) {
                    sbItem.append(nextLine)
                    sbItem.append("\n")
                }

                if (item.note != null && item.note!!.isNotEmpty()) {
                    sbItem.append(item.note!!)
                    sbItem.append("\n")
                }
            }

            sbItem.append(separatorLine())
            return sbItem.toString()
        }

        return buildItemsTable(currencySymbol, items)

    }

    fun buildDueDateFooter(attendant: String, dueDate: String): String {
        // The footer ends with five newlines of blank space after the two centered lines.
        return centerText("Fecha de venc.: " + dueDate) +
                centerText("Atendido por: $attendant") +
                "\n\n\n\n\n"
    }

    // ---- TICKET FOOTER (CREDIT INFO) ----

    @JvmStatic
    fun buildCreditSection(
        attendant: String,
        dueDate: String,
        series: SeriesDocument?,
        fees: List<Pair<Float, String?>>
    ): String {

        val sb = StringBuilder()
        // The section always opens with a separator; the series description is appended raw,
        // followed by its own separator.
        sb.append(separatorLine())

        if (series != null && series.description?.isNotEmpty() == true) {
            sb.append(series.description!!)
            sb.append("\n")
            sb.append(separatorLine())
        }

        if(fees.isNotEmpty()) {
            var count = 1

            for (fee in fees) {
                // Installments are numbered from 1; the amount uses the default locale's decimal
                // separator, because no locale is passed.
                val cuota = String.format("Cuota %d: %s %.2f %s", count, currencySymbol, fee.first, fee.second)
                // The width expression reduces to lineWidth, so each installment is right-aligned:
                // a 20-character line at width 42 gets 22 leading spaces, and longer lines are not
                // cut.
                sb.append(if (cuota.isEmpty()) "" else String.format("%1$" + (lineWidth - cuota.length + cuota.length) + "s\n", cuota))
                count++
            }

            sb.append(separatorLine())
        }

        sb.append(centerText("Atendido por: $attendant"))
        // The due date is centered without a caption here, unlike in buildDueDateFooter.
        sb.append(centerText(dueDate))

        return sb.toString()
    }

    fun buildSignature(userName: String): String {
        // Two rows of 18 dots serve as signature lines, one above userName and one above
        // "Supervisor"; centerText supplies their newlines, since 18 never equals a configured
        // lineWidth.
        val sb = StringBuilder()

        sb.append("\n")
        sb.append(centerText(repeatString(18, ".")))
        sb.append(centerText(userName))
        sb.append("\n")
        sb.append(centerText(repeatString(18, ".")))
        sb.append(centerText("Supervisor"))
        sb.append("\n")
        sb.append("\n")

        return sb.toString()
    }

    // ---- TOTALS ----

    @JvmStatic
    fun buildTotalsMap(
        labels: List<LabelEntity>,
        subtotal: Float,
        tax: Float,
        total: Float,
        totalBeforeDiscount: Float,
        totalAfterDiscount: Float,
        amountPaid: Float,
        change: Float,
        totalItems: Float,
        documentTypeId: Int,
        items: List<Product>?,
        priceMode: Int?,
        service: Float,
        taxExempt: Float,
    ): LinkedHashMap<String, Float> {

        // The tax label defaults to "IVA" and is replaced by the company country's taxName when
        // both are present.
        var taxName = "IVA"
        val company = PrefsStore.getCompany()
        if (company != null && company.country != null) {
            taxName = company.country.taxName
        }

        // Insertion order is kept and becomes the print order in buildTotalsLines.
        val totalsMap = LinkedHashMap<String, Float>()

        // documentTypeId 3 leaves out the subtotal, exempt and tax entries entirely.
        if (documentTypeId != 3) {
            if (hasLabel("subtotal", labels)) totalsMap["Op. Gravada"] = subtotal
            if (hasLabel("taxes", labels)) {
                if (taxExempt > 0f) totalsMap["Exonerado"] = taxExempt
                totalsMap[taxName] = tax
            }
        }
        if (service > 0f) totalsMap["Servicio"] = service
        totalsMap["Total"] = total
        if (totalBeforeDiscount > 0f) {
            if (hasLabel("discount", labels)) {
                // The value stored under "Desc." is totalBeforeDiscount negated: 5.0 becomes -5.0.
                val discount = -totalBeforeDiscount
                totalsMap["Desc."] = discount
            }
            totalsMap["Total a pagar"] = totalAfterDiscount
        }
        // Pago and Vuelto are always added together, and only when amountPaid is positive.
        if (amountPaid > 0f) totalsMap["Pago"] = amountPaid
        if (amountPaid > 0f) totalsMap["Vuelto"] = change

        if (items != null) {
            // Savings are computed only if at least one item is a promo, but the sum covers all
            // items; priceMode 1 uses originalPriceSale, and any other value or null uses
            // originalPriceUnit.
            val promo = items.firstOrNull { it.isPromo }
            if (promo != null) {
                var savings = 0.0
                val pMode = priceMode ?: 0
                for (item in items) {
                    val prOriginal = if (pMode == 1) item.originalPriceSale else item.originalPriceUnit
                    savings += prOriginal.toDouble() * item.quantity
                }
                val savingFloat = savings.toFloat()
                // Example: items at 10 × 2 and 5 × 1 give 25; with total 20, Ahorrado is 5.
                savings = (savingFloat - total).toDouble()
                totalsMap["Ahorrado"] = savings.toFloat()
            }
        }

        // Added last; buildTotalsLines moves it out of the aligned block.
        if (totalItems > 0) totalsMap["Cant. Productos"] = totalItems

        return totalsMap
    }

    @JvmStatic
    fun buildTotalsLines(totalMap: LinkedHashMap<String, Float>, currencySymbol: String?): String {
        // These three labels are left out of the aligned block and printed later as plain lines.
        val labelsOmitir = arrayOf("Cant. Productos", "Puntos Ganados", "Puntos Acumulados")
        val omitirList = mutableListOf<String>()
        Collections.addAll(omitirList, *labelsOmitir)

        val filtered = totalMap.filter { (label, _) ->
            label !in labelsOmitir
        }

        // Values become money strings first, so the column widths below are measured on the
        // formatted text.
        val finalMap = filtered.mapValues { (_, value) ->
            PriceParser.formatMoneyFloat(value)
        }
        var result = StringBuilder()

        // Both throw NoSuchElementException when every entry was filtered out
        val maxLabelTemp = finalMap.keys.maxOf { it.length }
        val maxValueCentsTemp = finalMap.values.maxOf { it.length }

        // The left indent is lineWidth minus the longest label, the longest value, the symbol and
        // 4 format spaces: at width 42, with "Total a pagar" (13), "120.00" (6) and "S/" (2), that
        // gives 17, and the row is 17+13+3+2+1+6 = 42.
        val labelLength = lineWidth - maxLabelTemp - maxValueCentsTemp - (currencySymbol?.length ?: 0) - 4

        // The negative width turns into a left-justify flag, so "%-13s" pads labels on the right.
        var lineFormat = "%" + labelLength + "s%" + (-maxLabelTemp) + "s   %s %" + maxValueCentsTemp + "s\n"
        val lines = finalMap.map {
            String.format(lineFormat, "",it.key, currencySymbol ?: "", it.value)
        }

        result.append(
            lines.joinToString(
                separator = "",
                transform = { it }
            )
        )

        // Omitted labels are printed afterwards as plain "label value" lines
        for (value in totalMap) {
            var text: String?
            if (value.value != null && value.value > 0) {
                // Only positive values are printed. Point labels get no decimals in the device
                // locale; the rest get two decimals in Locale.US, e.g. "Cant. Productos 3.00".
                // Entries that are not in the omitted list add nothing.
                text = if (value.key != "Puntos Ganados" && value.key != "Puntos Acumulados")
                    String.format(Locale.US, "%.2f", value.value) else String.format(
                    Locale.getDefault(), "%.0f", value.value
                )
                result.append(if (omitirList.contains(value.key)) value.key + " " + text + "\n" else "")
            }
        }

        return result.toString()
    }

    @JvmStatic
    fun formatLabelValue(label: String, value: Float, symbolCurrency: String, isAdditional: Boolean): String {
        // The symbol is joined directly to a two-decimal value in the device locale, with no space
        // between them.
        val valueFormatted = String.format(Locale.getDefault(), "%s%.2f", symbolCurrency, value)
        var labelText = label
        var labelFormatted = ""

        // Additional rows are indented 2 or 3 spaces: 2+14+1+12 = 29, 3+22+1+13 = 39 and 3+28+1+13
        // = 45 columns. Labels over the limit are cut to one less than it, so a 13-character label
        // at width 32 keeps 11 characters.
        if (isAdditional) {
            labelFormatted = if (lineWidth == 32) {
                if (labelText.length > 12) labelText = labelText.substring(0, 11)
                "  %1$-14s %2$12s\n"
            } else if (lineWidth == 42) {
                if (labelText.length > 21) labelText = labelText.substring(0, 20)
                "   %1$-22s %2$13s\n"
            } else {
                if (labelText.length > 27) labelText = labelText.substring(0, 26)
                "   %1$-28s %2$13s\n"
            }

        } else {
            // Plain rows span 14+1+14 = 29, 25+1+13 = 39 and 31+1+13 = 45 columns; any width other
            // than 32 or 42 takes the last layout.
            labelFormatted = if (lineWidth == 32) {
                if (labelText.length > 12) labelText = labelText.substring(0, 11)
                "%1$-14s %2$14s\n"
            } else if (lineWidth == 42) {
                if (labelText.length > 23) labelText = labelText.substring(0, 22)
                "%1$-25s %2$13s\n"
            } else {
                if (labelText.length > 28) labelText = labelText.substring(0, 27)
                "%1$-31s %2$13s\n"
            }
        }

        return String.format(labelFormatted, labelText, valueFormatted)
    }

    // ---- PAYMENT ----

    @JvmStatic
    fun buildPaymentLines(symbolCurrency: String?, payments: List<PaymentType>): String {
        // Payments with a total of zero or less are skipped; the printed amount is
        // totalWithCharge, not total.
        val sb = StringBuilder()

        for (payment in payments) {
            if (payment.total > 0f) {
                var line = centerText(
                    (payment.paymentType?.name ?: "") + " " +
                            AmountFormatter.formatCurrencyWithSymbol(payment.totalWithCharge, symbolCurrency)
                )
                // Only payments with code "deposito-bancario" and an operation number get a second
                // centered line.
                if (payment.paymentType != null &&
                    "deposito-bancario" == payment.paymentType.code &&
                    payment.numberOperation != null) {
                    line += centerText("Nro. Operación: " + payment.numberOperation)
                }
                sb.append(line)
            }
        }

        return sb.toString()
    }

    @JvmStatic
    fun buildCenteredBlock(text: String?): String = StringBuilder().apply {
        append(separatorLine())
        append(centerText(text))
        append(separatorLine())
    }.toString()

    @JvmStatic
    fun dashLine(): String = "   " + repeatString(lineWidth - 6, "-") + "\n"

    @JvmStatic
    fun separatorLine(): String = repeatString(lineWidth, ":")

    @JvmStatic
    fun centerText(text: String?): String {
        if (text == null || text.isEmpty()) return ""
        // Integer division leaves half the free space as leading padding: width 42 with "Total"
        // gives padding 18 and a field of 23. Text longer than lineWidth gives a field narrower
        // than the text, so it prints unpadded and uncut.
        val padding = (lineWidth - text.length) / 2
        return String.format("%1$" + (text.length + padding) + "s\n", text)
    }

    fun repeatString(count: Int, s: String): String {
        val sb = StringBuilder()
        repeat(count) { sb.append(s) }
        // A newline is added only when the result is exactly lineWidth characters long; a zero or
        // negative count returns "".
        if (sb.length == lineWidth) sb.append("\n")
        return sb.toString()
    }

    fun wrapText(text: String?): String {
        val sb = StringBuilder()
        if (text == null || text.isEmpty()) return ""
        val total = text.length
        // Always runs one extra pass: 84 characters at width 42 give 3 passes, and the third
        // substring(84) is empty, so centerText adds nothing for it.
        val lines = total / lineWidth + 1
        repeat(lines) { i ->
            val s = i * lineWidth
            val e = s + lineWidth
            sb.append(centerText(if (e > total) text.substring(s) else text.substring(s, e)))
        }
        return sb.toString()
    }

    fun buildSummaryReport(title: String, total: Float, details: List<SummaryReport.DetailReport?>): String {
        // The title goes in raw; with no details only the title and one separator are returned,
        // and null entries or null names are skipped.
        val sb = StringBuilder().append(title).append("\n")
        sb.append(separatorLine())
        if (details.isNotEmpty()) {
            for (detail in details) {
                if (detail != null && detail.name != null) {
                    sb.append(formatAmountLine(detail.amount, detail.name))
                }
            }
            sb.append(separatorLine())
            val fmtTotal = AmountFormatter.formatSoles(total)
            // Clamped at 0, so a total too long for the line just follows "Total" directly.
            val spaces = maxOf(lineWidth - 5 - fmtTotal.length, 0)
            sb.append("Total").append(repeatString(spaces, " ")).append(fmtTotal).append("\n")
        }
        return sb.toString()
    }

    fun formatAmountLine(amount: Float, label: String): String {
        val formatted = AmountFormatter.formatSoles(amount)
        // The label sits on the left and the amount is pushed to the right edge: at width 32, an
        // 8-character label and a 7-character amount get 17 spaces.
        val spaces = maxOf(lineWidth - label.length - formatted.length, 0)
        return label + repeatString(spaces, " ") + formatted + "\n"
    }

    fun buildColumnRow(
        columns: MutableList<String>,
        withoutSeparator: Boolean = false
    ) = buildString {
        if (!withoutSeparator) {
            append(separatorLine())
        }
        // The leftover width is split between gaps by integer division, so the remainder is
        // dropped. CANT., P. UNIT. and P. TOT. take 20 characters; at width 42 that leaves 22,
        // i.e. 11 per gap. With a single column no gap is computed, and a negative leftover makes
        // the columns abut.
        val totalColumns = columns.sumOf { it.length }
        val remainingSpaces = lineWidth - totalColumns
        columns.forEachIndexed { index, s ->
            append(s)
            if (index == columns.size - 1)
                append("\n")
            else
                append(repeatString(remainingSpaces / (columns.size - 1), " "))
        }
        if (!withoutSeparator) {
            append(separatorLine())
        }
    }

    @JvmStatic
    fun buildAmountTable(amount: ReportEntity.Amount, currencySymbol: String?): String {
        val title = centerText(amount.name)
        // The three columns fill 10+1+10+1+10 = 32, 13+1+13+1+14 = 42 or 15+1+15+1+16 = 48
        // characters; any unlisted width uses the widest format.
        val columns = when (lineWidth) {
            32 -> {
                "%1$-10s %2$10s %3$10s\n"
            }

            42 -> {
                "%1$-13s %2$13s %3$14s\n"
            }

            else -> {
                "%1$-15s %2$15s %3$16s\n"
            }
        }
        val headers = String.format(columns, "Ventas", "Devolucion", "Neto")
        val montos = String.format(
            columns,
            String.format(Locale.getDefault(), "%s%.2f", currencySymbol, amount.amount),
            String.format(Locale.getDefault(), "%s%.2f", currencySymbol, amount.returns),
            String.format(Locale.getDefault(), "%s%.2f", currencySymbol, amount.net)
        )

        val full = title + headers + montos
        return full
    }

    fun hasLabel(key: String, labels: List<LabelEntity>): Boolean {
        // The key match is exact and case-sensitive; an empty list returns false, so every
        // label-gated field disappears.
        for (labelEntity in labels) {
            if (labelEntity.key.equals(key)) return true
        }
        return false
    }

}

/** Name of the app's default shared preferences file. */
private object PreferenceKeys {
    /**
     * Both item builders open this file, so show_brands and unit_character_size are read from the
     * same store that PreferenceManager.getDefaultSharedPreferences uses.
     */
    fun preferencesName(context: Context): String = android.preference.PreferenceManager.getDefaultSharedPreferencesName(context)
}
