package app.sales

/**
 * A sale that cannot go on (validateSale); the message is the reason shown to the user, e.g.
 * NO_SALE_DOCUMENT.
 */
class SaleException(message: String) : Exception(message)
