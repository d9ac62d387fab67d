package app.repository

/**
 * The cart a screen works on. type is the code stored with draft lines: 0 sales, 1 order, 2 purchase,
 * 3 quotation.
 */
enum class CartType(val type: Int) {
    SALES(0),
    ORDER(1),
    PURCHASE(2),
    QUOTATION(3)
}
