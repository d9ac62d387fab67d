package app.cart.view

/**
 * The picked products were cleared in the search screen.
 */
object SelectionCleared : ProductState()
