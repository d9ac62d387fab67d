/*
 * Pairs one Product with the ProductAction type as an immutable value.
 */
package app.onboarding

import com.dorsaren.makipos.data.model.Product

data class AssignWarehouse(val product: Product) : ProductAction
