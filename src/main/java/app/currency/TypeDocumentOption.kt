package app.currency

/**
 * The document the order asks for, offered in the order screen's spinner by the customer's
 * identity: invoice for a RUC, sale note or ticket for a DNI or a generic customer.
 */
enum class TypeDocumentOption(val label: String) {
    NONE("Ninguno"),
    INVOICE("Factura"),
    SALE_NOTE("Nota de venta"),
    TICKET("Boleta"),
}
