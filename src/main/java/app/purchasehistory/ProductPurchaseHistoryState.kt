/*
 * Screen state that pairs the current loading or result node with display values that stay fixed
 * across loads.
 */
package app.purchasehistory

import app.model.NodeBase

data class ProductPurchaseHistoryState(
    val data: NodeBase,
    val currency: String,
    val productName: String,
) {
    /**
     * Works like copy(data = data): currency and productName carry over unchanged.
     */
    fun withData(data: NodeBase) = ProductPurchaseHistoryState(
        data,
        currency,
        productName
    )
}
