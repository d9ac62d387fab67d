/*
 * Computes derived cart values, one per id: ids 0 and 1 recompute weightEnabledMerged, 2 tests the
 * cart type, 3 totals a product list, 4 turns the cart item flow into LiveData of that total, 5
 * formats an amount with the session currency symbol, and any other id builds a tax notice.
 */
package app.sales5

import androidx.lifecycle.asLiveData
import app.flow.TextFormatUtils
import app.repository.CartType
import androidx.lifecycle.map
import app.sales5.CartViewModel as SalesCartViewModel

class CartCalculationLambda(val viewModel: SalesCartViewModel, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        var text = ""
        when (id) {
            0 -> {
                viewModel.weightEnabledMerged.setValue(
                    viewModel.weightEnabled.value == true && viewModel.weightMode.value == true
                )
                return Unit
            }
            1 -> {
                viewModel.weightEnabledMerged.setValue(
                    viewModel.weightEnabled.value == true && viewModel.weightMode.value == true
                )
                return Unit
            }
            2 -> {
                val type = value as CartType
                // True only when no customer is set and the cart is not a purchase.
                return viewModel.customerId == null &&
                    !listOf(CartType.PURCHASE).contains(type)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val products = value as List<ProductCartShop>
                var total = 0.0
                // Purchases are totalled at cost price, optionally including the item's IGV
                if (viewModel.mode.value == CartType.PURCHASE) {
                    for (item in products) {
                        total += if (item.isPresent) {
                            0.0
                        } else {
                            // The non-null assertion throws if showIgv has no value yet.
                            val showIgv = viewModel.showIgv.value!!
                            val product = item.product
                            // Example: IGV cost 18 and cost price 10 give (18 + 100) / 100 * 10 =
                            // 11.8 per unit, so quantity 2 adds 23.6.
                            val price = if (showIgv) {
                                (item.getIgvCost() + 100.0f) / 100.0 * product.priceCost
                            } else {
                                product.priceCost.toDouble()
                            }
                            price * item.quantity
                        }
                    }
                } else {
                    for (item in products) {
                        // Sales, orders and quotations use the item's sale price instead.
                        total += (item.salePrice * item.quantity).toDouble()
                    }
                }
                return total
            }
            4 -> {
                // A new id 3 instance does the summing for each emitted item list.
                return viewModel.cartItems.asLiveData().map(
                    CartCalculationLambda(viewModel, 3)
                )
            }
            5 -> {
                val amount = value as Double
                val session = viewModel.session()
                if (session != null) {
                    val symbol = session.symbol
                    if (symbol != null) {
                        text = symbol
                    }
                }
                // With no session or no symbol, the result starts with the separating space alone.
                return String.format("%s %s", text, TextFormatUtils.formatAmount(amount))
            }
            else -> {
                val type = value as CartType
                val company = viewModel.company()
                // The notice appears unless the company has flagIgv equal to 1 or the cart is a
                // purchase; a missing company or country falls back to the name IVA.
                if ((company == null || company.flagIgv != 1) && type != CartType.PURCHASE) {
                    val taxName = viewModel.company()?.country?.taxName ?: "IVA"
                    text = "No incluye $taxName"
                }
                return text
            }
        }
    }
}
