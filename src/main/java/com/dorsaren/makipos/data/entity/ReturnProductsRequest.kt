/*
 * Carries a sales return request and its nested records between Android components through a
 * Parcel. Each type writes its fields in a fixed order, and its CREATOR reads them back in that
 * same order. Nullable numbers and booleans are preceded by an int flag, 0 for null and 1 for
 * present, while strings rely on Parcel.writeString and readString to carry null themselves.
 * Nested objects and list elements are written inline through their own writeToParcel, so the
 * reader rebuilds them by calling the matching CREATOR directly. A field added, removed or
 * reordered on one side only shifts every later read.
 */
package com.dorsaren.makipos.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the whole payload: header ids and totals, the payment transactions, two tax breakdowns and
 * the line items in details. The constructor parameter order is the order createFromParcel passes
 * values. Reordering properties without updating the CREATOR still compiles wherever adjacent
 * types match, but it moves values into the wrong fields.
 */
data class ReturnProductsRequest(
    val typeCatalogSunatId: Int?,
    val transactionId: List<Int>?,
    val transactions: List<Transactions>?,
    val totalTaxesAmount: TotalTaxesAmount?,
    val taxesAmount: TaxesAmount?,
    val taxes: Float?,
    val subtotal: Float?,
    val salDocumentsId: Int?,
    val paymentMethodId: Int?,
    val flagTransfer: Boolean?,
    val exchangeRate: Float?,
    val discount: Float?,
    val details: List<Detail>?,
    val currency: String?,
    val commentary: String?,
    val amountCredit: Float?,
    val amountCash: Float?,
    val amount: Float?,
    val tip: Float?,
    val dateOnline: String?,
    val warehouseCodeTaxes: String?,
    val warehouseName: String?
) : Parcelable {
    /**
     * One payment entry. Its fields are serialized as amount, currency, paymentAmount,
     * paymentDate, typePaymentId, with a presence flag ahead of each of the three numeric ones.
     */
    data class Transactions(
        val amount: Float?,
        val currency: String?,
        val paymentAmount: Float?,
        val paymentDate: String?,
        val typePaymentId: Int?
    ) : Parcelable {
        /**
         * Returns 0 because no field holds a file descriptor. Every type here answers the same
         * way.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: amount 12.5, currency null, paymentAmount null, a paymentDate string and
         * typePaymentId 3 write 1, 12.5, a null string, 0, the date, 1, 3. Nothing follows the 0
         * flag for paymentAmount, which is why the reader skips readFloat when it sees 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (amount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(amount)
            }
            parcel.writeString(currency)
            if (paymentAmount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(paymentAmount)
            }
            parcel.writeString(paymentDate)
            if (typePaymentId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(typePaymentId)
            }
        }

        /**
         * Must be named CREATOR for Android parceling to find it. The outer reader also calls it
         * directly, because list elements are written inline without a class name.
         */
        companion object CREATOR : Parcelable.Creator<Transactions> {
            /**
             * Kotlin evaluates arguments left to right, so each flag is read just before the value
             * it guards. Any nonzero flag counts as present.
             */
            override fun createFromParcel(parcel: Parcel): Transactions = Transactions(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            /**
             * Gives Parcel an array of the right type for array reads; every slot starts as null.
             */
            override fun newArray(size: Int): Array<Transactions?> = arrayOfNulls(size)
        }
    }
    /**
     * Summary totals: six optional floats, each written as a presence flag followed by the value
     * when it is set.
     */
    data class TotalTaxesAmount(
        val subtotalWithoutTax: Float?,
        val iva: Float?,
        val ice: Float?,
        val irbpnr: Float?,
        val tip: Float?,
        val total: Float?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * With only total set, the output is five 0 flags, then 1 and the total float: seven
         * values in all.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (subtotalWithoutTax == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(subtotalWithoutTax)
            }
            if (iva == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(iva)
            }
            if (ice == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(ice)
            }
            if (irbpnr == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(irbpnr)
            }
            if (tip == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(tip)
            }
            if (total == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(total)
            }
        }

        companion object CREATOR : Parcelable.Creator<TotalTaxesAmount> {
            /**
             * Reads the six flag/value pairs in declared order. Swapping two arguments would still
             * compile, since all are Float?, but it would exchange their values.
             */
            override fun createFromParcel(parcel: Parcel): TotalTaxesAmount = TotalTaxesAmount(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
            override fun newArray(size: Int): Array<TotalTaxesAmount?> = arrayOfNulls(size)
        }
    }
    /**
     * A second breakdown with the same flag-per-float layout as TotalTaxesAmount. Its six floats
     * are likewise written and read strictly in declared order.
     */
    data class TaxesAmount(
        val recorded: Float?,
        val inactive: Float?,
        val exonerated: Float?,
        val free: Float?,
        val export: Float?,
        val icbper: Float?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same pattern as TotalTaxesAmount.writeToParcel. All six fields null produce six 0 ints
         * and nothing else.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (recorded == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(recorded)
            }
            if (inactive == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(inactive)
            }
            if (exonerated == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(exonerated)
            }
            if (free == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(free)
            }
            if (export == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(export)
            }
            if (icbper == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(icbper)
            }
        }

        companion object CREATOR : Parcelable.Creator<TaxesAmount> {
            override fun createFromParcel(parcel: Parcel): TaxesAmount = TaxesAmount(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
            override fun newArray(size: Int): Array<TaxesAmount?> = arrayOfNulls(size)
        }
    }
    /**
     * A single line item with thirty-one fields mixing strings, ints, floats, one nested
     * AditionalInformation and a list of Tax. The write and read sequences below must list them in
     * the same order.
     */
    data class Detail(
        val discount: Float?,
        val brandName: String?,
        val groupType: Int?,
        val categoryName: String?,
        val categoryId: Int?,
        val description: String?,
        val productCode: String?,
        val unitCode: String?,
        val unitName: String?,
        val aditionalInformation: AditionalInformation?,
        val codeTaxes: String?,
        val discountPercentage: Float?,
        val flagFree: Int?,
        val warehouseName: String?,
        val brandId: Int?,
        val quantity: Float?,
        val price: Float?,
        val productType: Int?,
        val salePrice: Float?,
        val stockQuantity: Float?,
        val subtotalWithoutTax: Float?,
        val tax: Float?,
        val taxAmount: Float?,
        val priceCost: Float?,
        val unitConversion: Float?,
        val unitId: Int?,
        val unitPrice: Float?,
        val unitQuantity: Int?,
        val warProductsId: Int?,
        val warWarehousesId: Int?,
        val taxes: List<Tax>?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Strings go straight to writeString, and numbers get a flag first. Int fields such as
         * groupType and unitQuantity use writeInt, while float fields use writeFloat. Parcel
         * records no types, so each slot must be read back with the matching read call.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (discount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(discount)
            }
            parcel.writeString(brandName)
            if (groupType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(groupType)
            }
            parcel.writeString(categoryName)
            if (categoryId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(categoryId)
            }
            parcel.writeString(description)
            parcel.writeString(productCode)
            parcel.writeString(unitCode)
            parcel.writeString(unitName)
            // The nested object is written inline without its class name, so the reader calls
            // AditionalInformation.CREATOR directly after it sees flag 1.
            if (aditionalInformation == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                aditionalInformation.writeToParcel(parcel, flags)
            }
            parcel.writeString(codeTaxes)
            if (discountPercentage == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(discountPercentage)
            }
            if (flagFree == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(flagFree)
            }
            parcel.writeString(warehouseName)
            if (brandId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(brandId)
            }
            if (quantity == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(quantity)
            }
            if (price == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(price)
            }
            if (productType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(productType)
            }
            if (salePrice == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(salePrice)
            }
            if (stockQuantity == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(stockQuantity)
            }
            if (subtotalWithoutTax == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(subtotalWithoutTax)
            }
            if (tax == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(tax)
            }
            if (taxAmount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(taxAmount)
            }
            if (priceCost == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(priceCost)
            }
            if (unitConversion == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(unitConversion)
            }
            if (unitId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(unitId)
            }
            if (unitPrice == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(unitPrice)
            }
            if (unitQuantity == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(unitQuantity)
            }
            if (warProductsId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(warProductsId)
            }
            if (warWarehousesId == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(warWarehousesId)
            }
            // Two taxes write 1, 2, then the fields of each Tax in list order. An empty list
            // writes 1, 0 and reads back as an empty list, while null writes only 0.
            if (taxes == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(taxes.size)
                taxes.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        /**
         * Extra product data. Detail writes the presence flag around the object itself; inside,
         * only salPriceListId carries a flag.
         */
        data class AditionalInformation(
            val descriptionProducts: String?,
            val autoBarcode: String?,
            val salPriceListId: Int?,
            val series: String?,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(descriptionProducts)
                parcel.writeString(autoBarcode)
                // When salPriceListId is null, the outer writeInt receives 0. Otherwise the block
                // first writes the flag 1 and then yields the id, which the outer call writes. The
                // stream is therefore 0, or 1 followed by the id, matching the reader's
                // flag-then-readInt.
                parcel.writeInt(if (salPriceListId == null) 0 else {
                    parcel.writeInt(1)
                    salPriceListId
                })
                parcel.writeString(series)
            }

            /**
             * Reads two strings, the flagged id and the series string in the same order as
             * writeToParcel.
             */
            companion object CREATOR : Parcelable.Creator<AditionalInformation> {
                override fun createFromParcel(parcel: Parcel): AditionalInformation = AditionalInformation(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<AditionalInformation?> = arrayOfNulls(size)
            }
        }
        /**
         * A per-line tax entry. amount, percentage and subtotal are preceded by flags; code,
         * codePercentage and taxSchemeName are not.
         */
        data class Tax(
            val amount: Float?,
            val code: String?,
            val codePercentage: String?,
            val percentage: Float?,
            val subtotal: Float?,
            val taxSchemeName: String?,
        ) : Parcelable {
            /**
             * The write order is amount, code, codePercentage, percentage, subtotal,
             * taxSchemeName. The CREATOR below reads in that order, so the two string fields must
             * not be swapped on one side only.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (amount == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeFloat(amount)
                }
                parcel.writeString(code)
                parcel.writeString(codePercentage)
                if (percentage == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeFloat(percentage)
                }
                if (subtotal == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeFloat(subtotal)
                }
                parcel.writeString(taxSchemeName)
            }

            /**
             * Placed after writeToParcel here. The order of members in source has no effect on the
             * parcel layout.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Tax> {
                override fun createFromParcel(parcel: Parcel): Tax = Tax(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<Tax?> = arrayOfNulls(size)
            }
        }

        /**
         * Also called directly by the outer createFromParcel for each element of details.
         */
        companion object CREATOR : Parcelable.Creator<Detail> {
            /**
             * Consumes the stream in the same thirty-one-field order as writeToParcel, including
             * the nested AditionalInformation after its flag and the tax list at the end.
             */
            override fun createFromParcel(parcel: Parcel): Detail = Detail(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AditionalInformation.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The count written before the elements. If it disagreed with what was
                    // written, later reads would consume bytes belonging to other fields.
                    val size = parcel.readInt()
                    // MutableList calls the lambda size times in index order, so taxes come back
                    // in the order they were written. The result is a mutable list stored as List.
                    MutableList(size) { Tax.CREATOR.createFromParcel(parcel) }
                }
            )
            override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the header ids first, then the two lists and the nested totals, then the scalar
     * amounts, details, the strings and the trailing amounts. The CREATOR below repeats this exact
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (typeCatalogSunatId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(typeCatalogSunatId)
        }
        // A list of ints is written as flag, count, then each value. For example, [4, 9] becomes
        // 1, 2, 4, 9.
        if (transactionId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(transactionId.size)
            transactionId.forEach { parcel.writeInt(it) }
        }
        // Each Transactions element writes its own flags and values inline after the count.
        if (transactions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            transactions.forEach { it.writeToParcel(parcel, flags) }
        }
        // The nested totals follow a presence flag and are written in place by their own
        // writeToParcel, not through writeParcelable.
        if (totalTaxesAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            totalTaxesAmount.writeToParcel(parcel, flags)
        }
        if (taxesAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            taxesAmount.writeToParcel(parcel, flags)
        }
        if (taxes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(taxes)
        }
        if (subtotal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(subtotal)
        }
        if (salDocumentsId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(salDocumentsId)
        }
        if (paymentMethodId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethodId)
        }
        // A boolean takes two ints: the presence flag, then 1 for true or 0 for false. The reader
        // turns any nonzero second int into true.
        if (flagTransfer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (flagTransfer == true) 1 else 0)
        }
        if (exchangeRate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(exchangeRate)
        }
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(discount)
        }
        // Each Detail writes its full thirty-one-field sequence, including any nested taxes,
        // before the next element starts.
        if (details == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            details.forEach { it.writeToParcel(parcel, flags) }
        }
        // currency and commentary have no flag because writeString encodes null itself and
        // readString returns it.
        parcel.writeString(currency)
        parcel.writeString(commentary)
        if (amountCredit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(amountCredit)
        }
        if (amountCash == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(amountCash)
        }
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        if (tip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(tip)
        }
        // The last three strings close the stream. Nothing is written after warehouseName.
        parcel.writeString(dateOnline)
        parcel.writeString(warehouseCodeTaxes)
        parcel.writeString(warehouseName)
    }

    companion object CREATOR : Parcelable.Creator<ReturnProductsRequest> {
        /**
         * Mirrors writeToParcel argument by argument. The trailing comma after the last readString
         * is allowed Kotlin syntax and adds nothing to the read.
         */
        override fun createFromParcel(parcel: Parcel): ReturnProductsRequest = ReturnProductsRequest(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // Number of ids written by writeToParcel; zero yields an empty list rather than
                // null.
                val size = parcel.readInt()
                // Reads exactly size ints in the order they were written, so [4, 9] comes back as
                // [4, 9].
                MutableList(size) { parcel.readInt() }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Each element is rebuilt by the Transactions CREATOR, which reads its five fields
                // with their flags.
                MutableList(size) { Transactions.CREATOR.createFromParcel(parcel) }
            },
            if (parcel.readInt() == 0) null else  TotalTaxesAmount.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else  TaxesAmount.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else  parcel.readInt(),
            if (parcel.readInt() == 0) null else  parcel.readInt(),
            if (parcel.readInt() == 0) null else  parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else {
                // Count of line items, read just after the flag that separates null from an empty
                // list.
                val size = parcel.readInt()
                // Each Detail read also pulls its nested AditionalInformation and Tax list, so the
                // stream position after this list depends on every item's content.
                MutableList(size) { Detail.CREATOR.createFromParcel(parcel) }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else  parcel.readFloat(),
            if (parcel.readInt() == 0) null else  parcel.readFloat(),
            if (parcel.readInt() == 0) null else  parcel.readFloat(),
            if (parcel.readInt() == 0) null else  parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )
        /**
         * Provides typed arrays for Parcel reads of this request; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ReturnProductsRequest?> = arrayOfNulls(size)
    }
}
