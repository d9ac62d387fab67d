package purchasedetail

/**
 * The purchase detail screen (lost), as app.callbacks.DispatchFunction2 kind 24 reads it to build the purchase's
 * printed receipt: its lazily built receipt formatter and the holder of the loaded purchase document.
 */
interface PurchaseDetailScreen {
    val receiptFormatter: Any?
    val dataHolder: DataHolder

    interface DataHolder {
        val data: Any?
    }
}
