package app.cart.view

/**
 * Hands the products picked in the search screen back to the cart.
 */
class ProductsSelected(val products: List<Any?>) : ProductState()
