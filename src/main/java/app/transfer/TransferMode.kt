package app.transfer

/** A product request to another warehouse, or a transfer of products to it. */
enum class TransferMode {
    REQUEST,
    TRANSFER
}
