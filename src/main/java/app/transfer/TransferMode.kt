package app.transfer

/** A transfer of products to another warehouse, or a product request to it (ordinals as the shrunk code switches on them). */
enum class TransferMode {
    TRANSFER,
    REQUEST
}
