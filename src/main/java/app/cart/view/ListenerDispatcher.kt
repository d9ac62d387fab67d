/*
 * Turns a two-argument callback into one of five actions chosen by kind, with target and owner
 * holding what that action needs. Kind 0 applies an onboarding pick as a category or warehouse
 * filter and closes the picker. Kind 1 forwards two questions and a string to a nullable callback,
 * and kind 2 forwards an int and a string with a date range's start and end. Kind 3 applies an
 * amount to a cart line and closes the dialog, and any other kind stores a stock amount in a new
 * StockViewModel state.
 */
package app.cart.view

import androidx.compose.runtime.MutableState
import app.sales5.ProductDiscountDialog as DiscountDialogFragment
import app.flow.TextFormatUtils.parseAmount
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListItem
import app.sales5.ProductCartShop as CartLine
import app.sales5.CategorySelected
import app.sales5.WarehouseSelection
import app.attendance3.DateRange as TimeRange
import app.stock.StockEditor
import dialog.StockViewModel
import app.survey.Question
import com.dorsaren.makipos.data.model.Product
import java.util.Date

class ListenerDispatcher(val kind: Int, val target: Any?, val owner: Any?): Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {

        when(kind) {
            0 -> {
                val contentState = p1 as ContentState
                val item = p2 as OnBoardingListItem

                val fragment = target as ProductSearchFragment
                val name = item.name
                val id = item.id
                // Ordinal 0 filters by category, ordinal 3 by warehouse
                when (contentState.ordinal) {
                    0 -> {
                        fragment.apply {
                            viewModel.categoryFilter.value = CategorySelected(id, name)
                        }
                    }
                    3 -> {
                        fragment.viewModel.warehouseFilter.value = WarehouseSelection(id, name)
                    }
                    else -> {}
                }

                (owner as CategoryPickerDialogFragment).dismiss()

                return Unit
            }
            1 -> {
                p2 as String
                val p3 = p1 as Question
                // A null callback makes this a no-op; otherwise the owner's question goes first,
                // then the one from p1.
                val callback = target as ((Question, Question, String) -> Unit)?
                if (callback != null) {
                    val question = owner as Question
                    callback(question, p3, p2)
                }
                return Unit
            }
            2 -> {
                val p2_1 = p2 as String
                val p1_1 = p1 as Int

                owner as TimeRange
                (target as (i: Int, s: Date, e: Date, f: String) -> Unit)(
                    p1_1, owner.start, owner.end, p2_1
                )

                return Unit
            }
            3 -> {
                val amount = p1 as String
                val opt = p2 as Int
                target as DiscountDialogFragment
                owner as CartLine
                val priceTest = if (owner.product.isPriceEdited) owner.editedPrice else owner.unitPrice()

                // Option 2 turns the amount into a percentage of the price
                val division = if (opt == 2) priceTest / 100 else 1f
                val priceTotal = parseAmount(amount)

                // For a price of 50 and amount "10" with option 2, division is 0.5 and total is
                // 20, that is 20 percent; any other option keeps the parsed amount as is.
                val total = (priceTotal / division)
                // A zero price under option 2 skips the update but still closes the dialog; only
                // option 1 passes isDiscount.
                if (division != 0f) target.viewModel.applyQuantity(owner, total, isDiscount = opt == 1)
                target.dismiss()

                return Unit
            }
            else -> {
                val stock = p1 as Product.Stock
                val stockInput = p2 as Float?
                val ownerState = owner as MutableState<StockViewModel>
                // Copying the map leaves the old state untouched; a null input is stored as an
                // entry, not removed.
                val map = ownerState.value.stocks.toMutableMap()
                map[stock] = stockInput

                val newState = ownerState.value.copy(
                    stocks = map.toMap()
                )

                target as StockEditor
                target.uiState.value = newState

                return Unit
            }
        }
    }
}
