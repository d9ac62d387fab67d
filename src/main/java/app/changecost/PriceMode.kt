package app.changecost

/** Whether the price typed in is the price of one unit or of the whole line. */
enum class PriceMode {
    UNIT_PRICE,
    TOTAL_PRICE
}
