package app.cart.view

/**
 * What the product search screen is told: a full list, a chosen product, or a product to open.
 */
sealed class ProductState
