/*
 * Holds one sales document as a Serializable object graph, with nested classes for its warehouse,
 * employee, line details, state, tax catalog, payment schedule and related documents. The Gson
 * @SerializedName annotations tie the JSON keys "details" and "aditionalInformation" to
 * differently named properties. Several properties have private setters, so outside code can read
 * them but cannot assign them. Line details reach the rest of the code through the `details`
 * accessor, which never returns null.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw
import com.dorsaren.makipos.data.rest.entity.response.Subsidiary
import java.io.Serializable
import java.util.Date

class SalesDocumentEntity : Serializable {
    var id = 0
    var number: String? = null
    var serie: String? = null
    /**
     * The private setter means only this class, or a reflective deserializer, can assign the price
     * list id.
     */
    var salPriceListId : Int? = null
        private set


    var ticketNumber: String? = null

    var documentNumber: String? = null

    var documentNumberComplete: String? = null

    var warehouse: WarehouseSales? = null

    data class WarehouseSales(
        val id: Int,
        val name: String?,
        val code: String?,
        var address: String?
    ) : Serializable

    var documentRelated: DocumentRelated? = null

    class DocumentRelated : Serializable {
        var id = 0
        var documentNumber: String? = null
        var documentNumberComplete: String? = null
    }

    var dateOnline: String? = null

    var payment: PaymentTypeEntity? = null

    var paymentMethodId = 0
    var amountInWords: String? = null
    var currency: String? = null
    var currencySymbol: String? = null
    var exchangeRate = 0f
    var exchangeAmount = 0f
    var paymentState = 0
    var paymentStateName: String? = null
    var paymentStateColor: String? = null
    var customer: CustomerEntity? = null
    var customerId: Long? = null
    var typeDocument: SeriesDocument? = null
    var comEmployeeId = 0
    var employee: EmployeeResponse? = null
    var order: OrderEntity? = null

    /**
     * Every setter is private, so callers can only read the employee fields once the object is
     * built.
     */
    class EmployeeResponse : Serializable {
        var id = 0
            private set
        var name: String? = null
            private set
        var lastname: String? = null
            private set
        var email: String? = null
            private set
        /**
         * Joins the two parts with one space, and a null part shows up as the text "null"; a name
         * with no last name gives "<name> null".
         */
        fun getFullName() = "$name $lastname"
    }

    var caDocument: CADocument? = null

    data class CADocument(
        val id: Int,
        val details: List<PaymentDetail>?
    ) : Serializable

    data class PaymentDetail(
        val id: Int,
        val amount: Float?,
        val expirationDate: Date?
    ) : Serializable


    var amountCash = 0f
    var amountCredit = 0f
    var amount = 0f
    var subtotal = 0f
    var taxes = 0f
    var discount = 0f
    var discountGlobal = 0f

    var change = 0f
    var tip = 0f
    var dueAmount = 0f
    var qrUrl: String? = null
    var salStatesId = 0
    var salTypeDocumentId = 0

    /**
     * The key "details" fills this backing field. Although it defaults to an empty list, a
     * deserializer that writes a JSON null here still leaves it null.
     */
    @SerializedName("details")
    private var mDetails: MutableList<DetailResponse>? = ArrayList()

    // A missing list is read as an empty one without being stored
    var details: MutableList<DetailResponse>
        get() = mDetails ?: ArrayList()
        set(value) {
            this.mDetails = value
        }


    class DetailResponse : Serializable {
        var id = 0
        var product: ProductEntity? = null
        var salePrice = 0f
        var subTotal = 0f
        var taxAmount = 0f
        var tax = 0f

        var taxes: List<SalesDocumentRaw.TaxesRaw> = ArrayList()

        var codeTaxes: String? = null
        var unitId = 0
        var unitName: String? = null
        var unitQuantity = 0f
        var quantity = 0f
        var price = 0f
        var priceCost = 0f
        var unitPrice = 0f
        var unitCode: String? = null
        var stockQuantity = 0f
        var warWarehousesId = 0
        var warProductsId = 0
        var groupType = 0

        /**
         * The JSON key is spelled "aditionalInformation", and the annotation maps it onto this
         * correctly spelled property.
         */
        @SerializedName("aditionalInformation")
        var additionalInformation: Map<String, Any>? = null
            private set

        /**
         * Defaults to an empty string rather than null, so readers need no null check.
         */
        var warehouseName: String = ""
        var productCode: String? = null
        var description: String? = null
        var unitConversion = 0f
        var flagFree = 0
        var categoryId = 0
        var categoryName: String? = null
        var brandId = 0
        var brandName: String? = null


        var discount = 0f

        var discountPercentage = 0f
        var commentary: String? = null
        var subtotalWithoutTax = 0f

        var subsidyAmount = 0f

        // Serial numbers listed as maps under additionalInformation["series"]
        fun getSeries(): List<String>? {

           // Gson reads untyped JSON arrays as lists and objects as maps, which these casts rely
           // on. For example, [{"serie":"A1"},{"serie":"B2"}] gives ["A1","B2"]. The result is
           // null when there is no additional information or no "series" key. A non-list value or
           // a non-map element throws ClassCastException, and an element without "serie" becomes
           // the text "null".
           return (additionalInformation?.get("series") as List<*>?)?.map {
                "${(it as Map<*, *>)["serie"]}"
            }
        }

    }



    var state: StateResponse? = null

    class StateResponse : Serializable {
        var id = 0
        var name: String? = null
        var color: String? = null
        var code: String? = null
        var description: String? = null
    }


    var typeCatalogSunat: TypeCatalog? = null

    class TypeCatalog : Serializable {

        var id = 0
            private set
        var code: String? = null
            private set
        var description: String? = null
            private set

    }


    /**
     * Both transaction lists start empty rather than null.
     */
    var transactions: List<TransactionSale> = ArrayList()
    var transactionsBank: List<TransactionSale> = ArrayList()

    var subsidyAmount: Float = 0.0f

    var taxesAmount: SalesDocumentRaw.TaxesAmount? = null

    var totalTaxesAmount: SalesDocumentRaw.TotalTaxesAmount? = null

    var warehouseCodeTaxes: String? = null

    var warehouseName: String? = null

    /**
     * Holds the QR, document and XML links, and any of the three may be null.
     */
    data class DataResponseTaxes(
        val qrUrl: String?,

        val documentUrl: String?,

        val xmlUrl: String?
    ) : Serializable
    /**
     * Outside code can read the subsidiary but cannot assign it.
     */
    var subsidiary: Subsidiary? = null
        private set

    var dataResponseTaxes: DataResponseTaxes? = null
    var expiratedAt: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    data class RelatedDocument(
        val id: Int,
        val typeDocument: String,
        val numberComplete: String
    ) : Serializable

    /**
     * Declared nullable despite its empty default, so readers must still handle null.
     */
    var relatedDocuments: List<RelatedDocument>? = ArrayList()

    var commentary: String? = null

    var typePaymentNames: String? = null

    var creditCardName: String? = null

    var password: String? = null
}
