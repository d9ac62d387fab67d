package app.flow

/**
 * Header data of a printed ticket, read by TicketFormatter. The screens fill it under their own
 * names (refLine or reference for the "Ref:" line, machineLine or machine for "Maq#:", ...); those
 * names write or feed the field that TicketFormatter reads.
 */
class TicketData {
    // Read by TicketFormatter and written under the same name
    @JvmField var companyName: String? = null
    @JvmField var address: String? = null
    @JvmField var phone: String? = null
    @JvmField var ruc: String? = null
    @JvmField var date: String? = null
    @JvmField var documentNumber: String? = null

    // Written by the Java screens under their own names
    @JvmField var reference: String? = null
    @JvmField var machine: String? = null
    @JvmField var storeLabel: String? = null
    @JvmField var storeName: String? = null
    @JvmField var header: String? = null
    @JvmField var customerName: String? = null
    @JvmField var customerDocument: String? = null
    @JvmField var customerAddress: String? = null
    @JvmField var clientName: String? = null
    @JvmField var clientDocument: String? = null
    @JvmField var cashier: String? = null
    @JvmField var copyLabel: String? = null

    // Read by TicketFormatter, falling back to the names the screens write
    var warehouseName: String? = null
        get() = field ?: storeName
    var sunatAuthorization: String? = null
    var codePrinter: String? = null
        get() = field ?: reference
    var shop: String? = null
        get() = field ?: storeLabel ?: header
    var documentTitle: String? = ""
    var documentType: String? = null
    var tikMaq: String? = null
        get() = field ?: machine
    var relatedDoc: String? = null
    var nameCustomer: String? = null
        get() = field ?: customerName ?: clientName
    var rucCustomer: String? = null
        get() = field ?: customerDocument ?: clientDocument
    var addressCustomer: String? = null
        get() = field ?: customerAddress
    var phoneCustomer: String? = null

    // Other names of the fields above, used by the Kotlin screens
    var companyAddress: String?
        get() = address
        set(value) { address = value }
    var rzSocial: String?
        get() = companyName
        set(value) { companyName = value }
    var rucLine: String?
        get() = ruc
        set(value) { ruc = value }
    var dateLine: String?
        get() = date
        set(value) { date = value }
    var refLine: String?
        get() = codePrinter
        set(value) { codePrinter = value }
    var machineLine: String?
        get() = tikMaq
        set(value) { tikMaq = value }
    var storeLine: String?
        get() = shop
        set(value) { shop = value }
    var relatedNumber: String?
        get() = relatedDoc
        set(value) { relatedDoc = value }
    var customerPhone: String?
        get() = phoneCustomer
        set(value) { phoneCustomer = value }
    var sunatDescription: String?
        get() = sunatAuthorization
        set(value) { sunatAuthorization = value }
    var paymentTypeLine: String?
        get() = documentTitle
        set(value) { documentTitle = value }
    var title: String?
        get() = documentTitle
        set(value) { documentTitle = value }
    var printDate: String?
        get() = date
        set(value) { date = value }
    var storeAddress: String?
        get() = warehouseName
        set(value) { warehouseName = value }

    // Written by SuccessTransactionActivity; TicketFormatter prints neither
    var orderNumber: String? = null
    var paymentCondition: String? = null

    // Printed by the callers themselves
    var paymentStatusLine: String? = null
    var cashLine: String? = null
    var cashierLine: String? = null
}
