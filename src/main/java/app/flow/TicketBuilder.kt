/*
 * Builds the printable text of a ticket from a sales document entity. buildTicket maps the
 * document type code to a numeric id, merges cash and bank transactions into payment rows, and
 * works out discount and totals. It then builds either a full company header or a compact one,
 * depending on includeDetails. Item lines follow the configured product-code label and unit
 * display preference, and the footer depends on whether the document is a quotation (id 4). Layout
 * is delegated to TicketFormatter, and sections are appended in a fixed order with any commentary
 * last.
 */
package app.flow

import android.util.Pair
import app.settings.PreferencesFragment
import app.settings.UnitDisplayMode
import app.storage.PrefsStore
import com.dorsaren.makipos.app.ui.activity.SettingTicketActivity
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

object TicketBuilder {

    /**
     * Construye el texto del ticket de un documento de venta.
     */
    @JvmStatic
    fun buildTicket(salesDocument: SalesDocumentEntity, includeDetails: Boolean): String {
        val documentCode = salesDocument.typeDocument?.code ?: ""
        val documentCodeId = when (documentCode) {
            "FAC" -> 2
            "BOL" -> 1
            "NTV" -> 3
            "COT" -> 4
            "NTC" -> 5
            else -> -1
        }

        val builder = StringBuilder()

        // Cash transactions carry only amount and payment type, never an operation number.
        val transactions = salesDocument.transactions.map { t ->
            PaymentType().apply {
                total = t.amount
                paymentType = t.typePayment
            }
        }

        var paymentTypes = salesDocument.transactionsBank.map { t ->
            PaymentType().apply {
                total = t.amount
                paymentType = t.typePayment

                // The operation number is copied only for bank deposits that have a document
                // number; other bank payments print without it.
                if (t.typePayment != null && t.typePayment?.code == "deposito-bancario" && t.documentNumber != null) {
                    numberOperation = t.documentNumber
                }
            }
        }

        // Cash rows are listed before bank rows in the printed payment section.
        paymentTypes = transactions + paymentTypes

        val documentName = salesDocument.typeDocument?.name ?: ""
        val amount = salesDocument.amount
        val taxable = salesDocument.taxes
        val subtotal = salesDocument.subtotal
        val change = salesDocument.change
        // For example, amount 50 and change 10 give a total of 60.
        val total = salesDocument.amount + salesDocument.change
        var discountSum = 0.0
        // Lines at 100 percent discount or more are skipped, because the divisor below would be
        // zero or negative.
        for (d in salesDocument.details) {
            // This recovers the list price from the discounted price. For example, price 80 at
            // discountPercentage 20 gives 80 / 0.8 = 100, so 20 per unit is added to the discount.
            if (d.discountPercentage < 100f) {
                val originalAmount = d.price / ((100f - d.discountPercentage) / 100f)
                discountSum += ((originalAmount - d.price) * d.quantity).toDouble()
            }
        }
        // Per-line discounts are added to the document-wide discountGlobal.
        val discount = discountSum.toFloat() + salesDocument.discountGlobal

        // The labels for this document code drive the product code choice here and are also passed
        // to the totals and header builders.
        val labels = SettingTicketActivity.findLabels(documentCode)
        // When no label is in the product-code group, this is empty and items get an empty code.
        val productCodeType =
            labels.firstOrNull { it.group == "GROUP_PRODUCT_CODES" }?.key ?: ""

        // The recorded amount from taxesAmount is used when present; otherwise the plain subtotal
        // is used.
        val recordedSubtotal = salesDocument.taxesAmount?.recorded ?: subtotal
        // For example, amount 90, discount 10 and tip 5 give 105.
        val grossTotal = amount + discount + salesDocument.tip
        val totalUnidades = salesDocument.details.sumOf { it.quantity.toDouble() }.toFloat()

        // Totals are computed once, before the header branch, but they are printed only in full
        // mode.
        val totalsMap = TicketFormatter.buildTotalsMap(
            labels,
            recordedSubtotal, taxable, grossTotal, discount, amount, total, change,
            totalUnidades, documentCodeId, null, null,
            salesDocument.tip, salesDocument.taxesAmount?.exonerated ?: 0f
        )

        val headerBody: String
        // The full header is built only when includeDetails is false; detail mode gets the compact
        // header below.
        if (!includeDetails) {
            val companyTicketData = TicketData()
            companyTicketData.warehouseName = salesDocument.warehouse?.name ?: ""

            val companyName = salesDocument.subsidiary?.rzSocial ?: ""
            companyTicketData.companyName = AppUtils.stripNonAscii(companyName)
            companyTicketData.companyAddress =
                AppUtils.stripNonAscii(salesDocument.subsidiary?.address)
            companyTicketData.phone = salesDocument.subsidiary?.phone ?: ""

            // The !! on the next line depends on this non-empty check of the warehouse address.
            if (!salesDocument.warehouse?.address.isNullOrEmpty()) {
                companyTicketData.storeLine =
                    "Tienda: ${AppUtils.stripNonAscii(salesDocument.warehouse!!.address)}"
            }

            companyTicketData.dateLine =
                AppUtils.formatDateTimeOptionalSeconds(salesDocument.createdAt, "", true)

            val typeCode = salesDocument.typeDocument?.code
            // Quotations (COT) skip the series lookup and the RUC line and show only the document
            // number.
            if (typeCode != "COT") {
                // FAC, BOL and NTC read entries 1 and 2 of the series for the Ref and Maq lines;
                // NTV reads none.
                val series = AppUtils.findSeriesByCode(typeCode)
                // This default of the order's number is kept by every type except NTC, which
                // prefers the related document's number when one exists.
                companyTicketData.relatedNumber = salesDocument.order?.documentNumber
                when (typeCode) {
                    "FAC" -> {
                        companyTicketData.refLine = "Ref: ${series[1]}"
                        companyTicketData.machineLine = "Maq#: ${series[2]}"
                        companyTicketData.documentNumber = salesDocument.documentNumberComplete
                    }

                    "BOL" -> {
                        companyTicketData.refLine = "Ref: ${series[1]}"
                        companyTicketData.machineLine = "Maq#: ${series[2]}"
                        companyTicketData.documentNumber = salesDocument.documentNumberComplete
                    }

                    "NTV" -> {
                        companyTicketData.documentNumber = salesDocument.documentNumberComplete
                    }

                    "NTC" -> {
                        companyTicketData.refLine = "Ref: ${series[1]}"
                        companyTicketData.machineLine = "Maq#: ${series[2]}"
                        companyTicketData.documentNumber = salesDocument.documentNumberComplete
                        companyTicketData.relatedNumber = if (salesDocument.documentRelated != null) {
                            salesDocument.documentRelated!!.documentNumberComplete
                        } else {
                            salesDocument.order?.documentNumber
                        }
                        // Only credit notes (NTC) carry the SUNAT catalog description.
                        if (salesDocument.typeCatalogSunat != null) {
                            companyTicketData.sunatDescription = salesDocument.typeCatalogSunat!!.description
                        }
                    }
                }

                val ruc = salesDocument.subsidiary?.ruc ?: ""
                companyTicketData.rucLine = "RUC: $ruc"
            } else {
                companyTicketData.documentNumber = salesDocument.documentNumberComplete
            }

            // With no customer, none of the customer labels, address or phone are set.
            if (salesDocument.customer != null) {
                AppUtils.fillCustomerLabels(salesDocument.customer!!, companyTicketData)
            }

            if (salesDocument.customer != null) {
                companyTicketData.customerAddress = salesDocument.customer?.address
            }

            if (salesDocument.customer != null) {
                companyTicketData.customerPhone = salesDocument.customer?.phone
            }

            // A document counts as credit when caDocument has at least one detail; otherwise it
            // prints as cash.
            val paymentStatus =
                if (salesDocument.caDocument != null && salesDocument.caDocument?.details != null && salesDocument.caDocument?.details!!.isNotEmpty()) {
                    "F. PAGO: CREDITO"
                } else {
                    "F. PAGO: CONTADO"
                }

            // Ids 1, 2 and 5 get the " ELECTRONICA" suffix, 3 and 4 use the bare name, and -1
            // gives an empty line.
            val typePayment = when (documentCodeId) {
                1, 2 -> TicketFormatter.centerText(documentName + " ELECTRONICA")
                3, 4 -> TicketFormatter.centerText(documentName)
                5 -> TicketFormatter.centerText(documentName + " ELECTRONICA")
                else -> ""
            }

            companyTicketData.paymentTypeLine = typePayment
            companyTicketData.paymentStatusLine = TicketFormatter.centerText(paymentStatus)

            headerBody = TicketFormatter.buildCompanyHeader(companyTicketData, labels)
        } else {
            // Encabezado compacto.
            val small = StringBuilder()
            // The compact header holds only a separator, the document number and the customer's
            // full name if there is one.
            small.append(TicketFormatter.separatorLine())
            small.append(TicketFormatter.centerText(salesDocument.documentNumberComplete))
            if (salesDocument.customer != null) {
                small.append(TicketFormatter.centerText(salesDocument.customer!!.fullName))
            }
            headerBody = small.toString()
        }

        // These lines are built in both modes but appended only when includeDetails is false.
        val totalsLines = TicketFormatter.buildTotalsLines(totalsMap, TicketFormatter.currencySymbol)

        // The unit preference is read once, outside the item loop.
        val unitDisplayMode = PreferencesFragment.helper.getPrintUnitType()

        val ticketItems = salesDocument.details.map { detail ->
            val ticketItem = TicketItem()

            // Details without a product get no name or code but still get quantity, price, unit
            // and brand.
            if (detail.product != null) {
                ticketItem.name = AppUtils.stripNonAscii(detail.product?.name ?: "")

                val code = when (productCodeType) {
                    "PRODUCT_BAR_CODE" -> {
                        if (detail.product != null) (detail.product?.autoBarcode ?: "") else ""
                    }

                    "PRODUCT_CODE" -> {
                        if (detail.product != null) (detail.product?.code ?: "") else ""
                    }

                    "PRODUCT_ALTERNATIVE_CODE" ->
                        detail.product?.alternateCode?.firstOrNull() ?: ""

                    else -> ""
                }

                ticketItem.code = code
            }

            var serial = ""
            // Serial lines come after a "Series:" header and are joined directly to the attributes
            // text. For example, series A1 and A2 with attributes "Rojo" give "Series:
            // \nA1\nA2Rojo".
            if (detail.getSeries() != null && detail.getSeries()!!.isNotEmpty()) {
                serial = "Series: \n" + detail.getSeries()!!.joinToString("\n") { it }
            }
            ticketItem.quantity = detail.quantity

            val patron = detail.additionalInformation?.get("attributes")?.toString() ?: ""
            val description = serial + patron

            ticketItem.details = description

            ticketItem.priceText = AppUtils.formatAmount(detail.price)
            // The line total is quantity times unit price, with no rounding here.
            ticketItem.total = detail.quantity * detail.price
            // This when has no else, so it must cover every UnitDisplayMode value.
            ticketItem.unit = when (unitDisplayMode) {
                UnitDisplayMode.CODE -> detail.unitCode
                UnitDisplayMode.NAME -> detail.unitName
            }
            ticketItem.brand = detail.brandName
            ticketItem
        }

        val itemsBody = TicketFormatter.buildItemsTicket(ticketItems, includeDetails)

        val footerBody: String
        // Documents other than quotations get the seller and credit footer; quotations (id 4) get
        // a due-date footer.
        if (documentCodeId != 4) {
            // This is null when no stored series document matches the document type id.
            val seriesDocument = PrefsStore.getSeriesDocuments().find { it.salTypeDocumentsId == salesDocument.salTypeDocumentId }
            val sellerName = salesDocument.employee?.getFullName() ?: ""
            // Each installment with both an expiration date and an amount becomes an (amount,
            // formatted date) pair, and the rest are dropped. Without caDocument details the list
            // is empty.
            val financingLines = if (salesDocument.caDocument != null && salesDocument.caDocument?.details != null) {
                salesDocument.caDocument?.details!!.mapNotNull { detail ->
                    if (detail.expirationDate != null && detail.amount != null) {
                        Pair(detail.amount, DateFormats.formatDate(detail.expirationDate))
                    } else {
                        null
                    }
                }.toMutableList()
            } else {
                ArrayList()
            }

            val observations = salesDocument.commentary

            var status = "Gracias por su compra"

            footerBody = TicketFormatter.buildCreditSection(sellerName, status, seriesDocument, financingLines)
        } else {
            // Shows "-" when the quotation has no expiration date.
            val dueAt = if (salesDocument.expiratedAt != null) AppUtils.toDisplayDateFromIso(
                salesDocument.expiratedAt
            ) else "-"
            footerBody = TicketFormatter.buildDueDateFooter(salesDocument.employee?.name ?: "", dueAt)
        }

        // Full mode appends header, items, totals, amount in words, payments and footer. Detail
        // mode appends only header and items, so the footer built above goes unused there.
        if (!includeDetails) {
            builder.append(headerBody)
            builder.append(itemsBody)
            builder.append(totalsLines)
            builder.append(TicketFormatter.buildCenteredBlock(salesDocument.amountInWords))
            builder.append(TicketFormatter.buildPaymentLines(TicketFormatter.currencySymbol, paymentTypes))
            builder.append(footerBody)
        } else {
            builder.append(headerBody)
            builder.append(itemsBody)
        }

        // Non-empty commentary is appended in both modes, after everything else.
        if ((salesDocument.commentary ?: "").isNotEmpty()) {
            builder.append("Comentario: ${salesDocument.commentary}\n")
        }

        return builder.toString()
    }
}
