/*
 * Wraps one Product as a ProductAction value.
 */
package app.onboarding

import com.dorsaren.makipos.data.model.Product

data class ActiveProduct(val product: Product) : ProductAction
