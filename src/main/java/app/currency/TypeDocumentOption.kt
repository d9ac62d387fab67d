package app.currency

/**
 * The document the order asks for, offered in the order screen's spinner by the customer's
 * identity: invoice for a RUC, sale note or ticket for a DNI or a generic customer. code is the
 * series document code (FAC, NTV, BOL) the order's additional info carries; NONE has none.
 */
enum class TypeDocumentOption(val label: String, val code: String?) {
    NONE("Ninguno", null),
    INVOICE("Factura", "FAC"),
    SALE_NOTE("Nota de venta", "NTV"),
    TICKET("Boleta", "BOL");

    /** The document name sent with the code; null when no document is asked for. */
    val documentName: String?
        get() = if (code == null) null else label
}
