/*
 * Works out per-product tax lines and prices, then sums tax amounts by tax code across products.
 * updateProductPrice picks a product's main rate plus its 05 and 07 rates and matches each to a
 * session catalog entry. It orders them with prioritizeTaxes, stores them in product.sunatCatalog,
 * and sets the unit price, sale price, discount and tax fields. buildPriceMap must run afterwards,
 * because it reads sunatCatalog and priceSale. It also writes amount and subtotal back onto those
 * same catalog entries while building a map keyed by tax code.
 */
package app.flow

import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.SummaryTaxes
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.Rate

class TaxCalculator: ProductPriceCalculator {
    companion object {
        // Puts the first tax with a primary code (01-04) ahead of the filtered list
        @JvmStatic
        fun prioritizeTaxes(
            list: List<CatalogSunatEntity>,
            isPresent: Boolean
        ): ArrayList<CatalogSunatEntity> {
            val priorityCodes = arrayOf("01", "02", "03", "04")
            // Codes are tried in order 01, 02, 03, 04, so a "02" entry wins only when no "01"
            // exists, wherever it sits in the list.
            val first = priorityCodes
                .firstNotNullOfOrNull { target -> list.find { it.code == target } }
            // The !== check compares identity, so only the chosen entry is removed, and code 05
            // entries are dropped unless isPresent is true. Example: codes [03, 01, 05, 07] with
            // isPresent false give [01, 03, 07].
            val filtered = list.filter { it !== first && (isPresent || it.code != "05") }
            return ArrayList<CatalogSunatEntity>().apply { first?.let { add(it) }; addAll(filtered) }
        }
    }

    override fun updateProductPrice(
        product: Product,
        price: Float,
        session: UserSession,
        activeBranch: CompanyEntity
    ) {
        // This lookup pool is used only when isPresent is true. It holds the session's taxFree
        // entries plus session rates whose flagTypeTaxes equals 1.
        var taxesSunat: ArrayList<CatalogSunatEntity> = ArrayList(session.taxFree)
        if (product.isPresent) {
            taxesSunat.addAll(session.rates
                .filter { it.additionalInformation?.flagTypeTaxes == 1 })
        }
        val rates = product.rates
        // At most one main rate is kept, plus every 05 and 07 rate. Rates with any other code take
        // no part in the calculation.
        val main = arrayOf("01", "02", "03", "04")
            .firstNotNullOfOrNull { target ->
                rates.find { it.code == target }
            }
        val saleRates = rates.filter { it.code == "05" || it.code == "07" }
        val validRates = ArrayList<Rate>().apply {
            main?.let { add(it) }
            addAll(saleRates)
        }

        val sale = session.saleTax
        val list = ArrayList<CatalogSunatEntity>()
        validRates.forEach { rate ->
            val code = if (product.isPresent) {
                AppUtils.findCatalogByCode(rate.codePercentage, taxesSunat)
            } else {
                // A 01 rate whose codePercentage is 02 is looked up under 02. Code 07 rates get no
                // lookup here and can only match the bag branch below.
                if (rate.code == "01" && rate.codePercentage == "02") {
                    AppUtils.findCatalogByCode("02", session.rates)
                } else if (rate.code != "07") {
                    AppUtils.findCatalogByCode(rate.code, session.rates)
                } else null
            }
            val taxEntity: CatalogSunatEntity? = when {
                code != null -> {
                    // The rate's percentage replaces the catalog one only when the branch setting
                    // flagTaxesIgvTemporary is true.
                    code.copy().apply {
                        if (activeBranch.settings?.flagTaxesIgvTemporary == true) {
                            percentage = rate.percentage
                        }
                    }
                }

                // This branch is reached only when no catalog entry matched. It needs a session
                // saleTax and codePercentage 07, and it adds nothing if sale.catalogTax is null.
                sale != null && rate.codePercentage == "07" -> {
                    sale.catalogTax?.copy()?.apply {
                        if (activeBranch.settings?.flagTaxesIgvTemporary == true) {
                            percentage = rate.percentage
                        }
                        // Bag consumption tax is charged per unit
                        val amount = sale.taxLCBPER?.amount
                        // Example: quantity 3 and amount 0.5 give 1.5 as both subtotal and amount.
                        // With no amount set, both are 0 and bagAmountTax is 0.
                        val subtotal = if (amount != null) product.quantity * amount else 0.0f
                        this.code = "07"
                        this.subtotal = subtotal
                        this.amount = subtotal
                        this.description = "Impuesto al consumo de las bolsas".uppercase()
                        product.bagAmountTax = amount ?: 0.0f
                    }
                }
                else -> null
            }
            if (taxEntity != null) {
                list.add(taxEntity)
            }
        }
        val currentTaxes = prioritizeTaxes(list, product.isPresent)
        // The old list is replaced rather than merged, so repeated calls do not pile up tax lines.
        product.sunatCatalog.clear()
        product.sunatCatalog.addAll(currentTaxes)

        val rateSales = AppUtils.findSalesRate(validRates)
        // When findSalesRate gives null, none of the price fields below change.
        if (rateSales != null) {
            product.codeTaxes = rateSales.codePercentage
            product.codeT = rateSales.code
            val catalog = AppUtils.findCatalogByCode(rateSales.codePercentage, currentTaxes)
            val percentage = catalog?.percentage ?: 0.0f
            var priceUnit = 0.0f

            // With no matching catalog entry, percentage and priceUnit stay 0, so amountDiscount
            // and amountTaxes come out 0 while priceSale still follows price.
            if (catalog != null) {
                product.descriptionTaxes = catalog.description
                product.idTaxes = rateSales.id
                // With flagIgv 1, the tax is taken out of price: price 118 at 18 percent gives
                // priceUnit 100.
                priceUnit = if (activeBranch.flagIgv == 1) {
                    val totalSale = price / (1 + percentage / 100)
                    totalSale
                } else {
                    price
                }
            }
            // Example with flagIgv 1, price 118, 18 percent, discount 10 and quantity 2:
            // amountDiscount is 10, amountSalesDiscount 11.8, amountTaxes (100 − 10) × 2 = 180,
            // and priceSale 106.2.
            product.amountDiscount = (priceUnit * product.discount) / 100
            product.amountSalesDiscount = (price * product.discount) / 100
            product.amountTaxes = (priceUnit - product.amountDiscount) * product.quantity
            if (activeBranch.flagIgv == 1) {
                product.priceUnit = priceUnit
                product.priceSale = (price) - product.amountSalesDiscount
            } else {
                product.priceUnit = price
                // Otherwise the tax is added on top: price 100 at 18 percent with discount 10
                // gives priceSale 100 + 18 − 10 = 108.
                product.priceSale = price + ((price * percentage) / 100) - product.amountSalesDiscount
            }
            product.nameTaxes = rateSales.name
            product.percentage = percentage
        }
    }

    override fun buildPriceMap(products: List<Product>): HashMap<String, SummaryTaxes> {
        // Entries are keyed by tax code, so id, name and percentage come from the first tax seen
        // with that code; later ones only add to its amount.
        var priceMap = HashMap<String, SummaryTaxes>()
        products.forEach { product ->
            val taxes = prioritizeTaxes(product.sunatCatalog, product.isPresent)
            // prioritizeTaxes returns a new list of the same catalog objects, so the amount and
            // subtotal written below land on product.sunatCatalog entries.
            taxes.forEach { tax ->
                var totalAmount = tax.amount
                val taxCode = tax.code
                val taxDesc = tax.description

                if (taxCode == "05" && !product.isPresent) {
                    return@forEach
                }

                when {
                    // Each path here ends in return@forEach, which leaves only the inner lambda
                    // and moves on to the next tax. So for these products only 05 amounts reach
                    // the map, and other codes just have their amount and subtotal rewritten.
                    product.isPresent -> {
                        if (taxCode == "05") {
                            val existingTax = priceMap[taxCode]
                            tax.subtotal = (product.quantity * product.priceSale)
                            if (existingTax != null) {
                                val newAmount = (existingTax.amount + (product.quantity * product.priceSale))
                                existingTax.amount = newAmount
                            } else {
                                val newTax: SummaryTaxes = SummaryTaxes()
                                newTax.id = tax.id
                                newTax.amount = (product.quantity * product.priceSale)
                                newTax.name = taxDesc
                                newTax.percentage = tax.percentage.toString()
                                priceMap[taxCode] = newTax
                            }
                            return@forEach
                        } else {
                            totalAmount = (product.priceSale * product.quantity)
                            // The tax is backed out of the line total: priceSale 118, quantity 1
                            // and 18 percent give amount 18 and subtotal 100.
                            val newTaxAmount = totalAmount - (totalAmount / ((tax.percentage + 100) / 100))
                            tax.amount = newTaxAmount
                            tax.subtotal = (totalAmount - newTaxAmount)
                            return@forEach
                        }
                    }
                    else -> {
                        // Lines coded 02 or 03 carry the full line total as both amount and
                        // subtotal. Code 07 falls through unchanged, keeping the amount set in
                        // updateProductPrice.
                        if ((taxCode == "02") || (taxCode == "03")) {
                            totalAmount = (product.quantity * product.priceSale)
                            tax.amount = totalAmount
                            tax.subtotal = totalAmount
                        } else if (taxCode != "07") {
                            totalAmount = (product.priceSale * product.quantity)
                            val newTaxAmount = totalAmount - (totalAmount / ((tax.percentage + 100) / 100))
                            totalAmount = newTaxAmount
                            tax.amount = newTaxAmount
                            tax.subtotal = (product.priceSale * product.quantity - newTaxAmount)
                        }
                    }
                }
                val taxItem = priceMap[taxCode]
                if (taxItem != null) {
                    // An existing entry for this code grows by this line's amount; otherwise a new
                    // entry starts from it.
                    totalAmount += taxItem.amount
                    taxItem.amount = totalAmount
                } else {
                    val newTax: SummaryTaxes = SummaryTaxes()
                    newTax.id = tax.id
                    newTax.amount = totalAmount
                    newTax.name = taxDesc
                    newTax.percentage = tax.percentage.toString()
                    priceMap[taxCode] = newTax
                }
            }
        }
        return priceMap
    }
}
