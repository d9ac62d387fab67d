package app.cart

/** The receiver of ActionFunctionReference variants 24/25: what loads a cart again. */
interface CartLoader {
    fun load()
}
