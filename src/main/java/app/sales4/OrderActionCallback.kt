package app.sales4

/**
 * Told by OrderCommentDialog after an order's comment was saved, so the screen reloads the order.
 */
interface OrderActionCallback {
    fun onOrderEdited()
}
