package app.changecost

/** Whether a line total is taken before taxes (subtotal) or with them (total). */
enum class TotalBasis {
    SUBTOTAL,
    TOTAL
}
