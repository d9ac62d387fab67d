package app.orders

/** The receiver of ActionFunctionReference variant 28 / else: shows (true) or hides (false) an order view. */
interface OrderCallback {
    val visibility: Visibility

    fun interface Visibility {
        fun update(visible: Boolean)
    }
}
