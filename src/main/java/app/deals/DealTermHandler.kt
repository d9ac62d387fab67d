/*
 * A function object whose behaviour depends on mode, which is set by the constructor that ran.
 * Each constructor stores its inputs in the untyped any and function fields, and invoke casts them
 * back. Mode 0 checks one deal term against cart items and returns how many times it applies, or
 * null. Mode 1 fills a lazy list with paged products. Mode 2 handles a picked item. flagCumulative
 * changes each mode's result differently.
 */
package app.deals

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.compose.LazyPagingItems
import com.dorsaren.makipos.data.entity.ProductEmployee

import com.dorsaren.makipos.data.rest.entity.response.Deal

import app.onboarding2.OnBoardingListItem
import app.sales5.ProductCartShop
import app.ui.payment.ProductItemRenderer

// mode 0: how often a deal term applies to the cart items; 1: lazy list content; 2: item selection
class DealTermHandler private constructor(
    val mode: Int,
    val flagCumulative: Boolean,
    val any: Any?,
    val function: Any?
) : (Any?) -> Any? {
    /**
     * Mode 1: any holds the paged products and function holds the product click handler.
     */
    constructor(products: LazyPagingItems<*>, function: (ProductEmployee) -> Unit, flagCumulative:
    Boolean) : this(1, flagCumulative, products, function)
    /**
     * Mode 0: any holds the cart items and function holds the deal, whose unitId is the fallback
     * unit.
     */
    constructor(products: List<ProductCartShop>, deal: Deal, removable: Boolean, flagCumulative:
    Boolean): this(0, flagCumulative, products, deal)
    /**
     * Mode 2: any holds the shared selection and function holds the callback.
     */
    constructor(flagCumulative: Boolean, selectedItems: SnapshotStateList<OnBoardingListItem>, onProductSelected:
    (List<OnBoardingListItem>) -> Unit): this(2, flagCumulative, selectedItems, onProductSelected)

    /**
     * The argument's type depends on mode. Mode 0 takes a Deal.Term, mode 1 a LazyListScope and mode 2 an
     * OnBoardingListItem.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            p1 as Deal.Term; val product = this.any as List<ProductCartShop>
            function as Deal
            val productUnitId = function.unitId
            val cumulative = p1.flagCumulative == 1
            // A term with quantity 0 and a nonzero amount is measured in cost (price times
            // quantity); otherwise it is measured in units.
            val productRenderer : (ProductCartShop) -> Any =
                if (p1.quantity == 0f && p1.amount != 0f) { { it.cost } }
                else { { it.quantity } }
            val applicableItems = when (p1.typeTerm) {
                // OR yields one value per matching cart line not marked present. AND sums those
                // lines into a single value.
                Deal.TypeTerm.OR -> product.filterByTerm(p1,
                    productUnitId).filterNot { it.isPresent }.map { productRenderer(it) }
                Deal.TypeTerm.AND -> product.filterByTerm(p1,
                    productUnitId).filterNot { it.isPresent }.sumOf { (productRenderer(it) as
                        Number).toFloat().toDouble() }.toFloat().let { listOf(it) }
                else -> return null
            }
            // Threshold and, for the BETWEEN operators, upper bound
            val amount = if (p1.quantity == 0f && p1.amount != 0f) p1.amount to (p1.amountAux ?: 0f)
            else p1.quantity to (p1.quantityAux ?: 0f)
            // A term with no operator yields null. Otherwise the first value that passes the
            // operator is kept, compared against the threshold in amount.first.
            p1.terms?.let {
                applicableItems.run {
                    when (it) {
                        Deal.Operator.GREATER_THAN -> {
                            // The value must exceed the threshold. For example, threshold 3 with
                            // values [2, 5] picks 5.
                            this.firstOrNull { amount.first < (it as Float) }
                        }
                        Deal.Operator.GREATER_OR_EQUAL -> {
                            this.firstOrNull { amount.first <= (it as Float) }
                        }
                        Deal.Operator.EQUAL -> {
                            this.firstOrNull { amount.first == (it as Float) }
                        }
                        Deal.Operator.NOT_EQUALS -> {
                            this.firstOrNull { amount.first != (it as Float) }
                        }
                        Deal.Operator.LESSER_OR_EQUAL -> {
                            this.firstOrNull { amount.first >= (it as Float) }
                        }
                        Deal.Operator.LESSER_THAN -> {
                            this.firstOrNull { amount.first > (it as Float) }
                        }
                        Deal.Operator.BETWEEN -> {
                            // Both bounds are exclusive here and inclusive in the next case.
                            this.firstOrNull { it as Float; amount.first < it && it < amount.second }
                        }
                        Deal.Operator.BETWEEN_OR_EQUALS -> {
                            this.firstOrNull { it as Float; amount.first <= it && it <= amount.second }
                        }
                    }
                }
            }?.let {
                (if (cumulative && p1.terms in cumulativeOperators) {
                    (it as Float) / amount.first
                } else {
                    // Non-cumulative terms, and operators outside cumulativeOperators, count once.
                    // Cumulative ones count value divided by threshold, truncated: threshold 3 and
                    // value 7 give 2. A count below 1 becomes null. A positive count is returned
                    // as is when this handler's flagCumulative is set, and as 1 otherwise.
                    1f
                }).toInt()
            }.takeIf { it?.run { this >= 1 } == true }?.let { if (flagCumulative) it else 1 }
        }
        1 -> {
            val products = any as LazyPagingItems<ProductEmployee>; p1 as LazyListScope
            function as (ProductEmployee) -> Unit
            // Each of the itemCount slots builds a ProductItemRenderer from the paged items, the
            // click handler and flagCumulative, then calls it with the slot index.
            p1.items(products.itemCount) { ProductItemRenderer(products, function, flagCumulative)(it) }
            Unit
        }
        else -> {
            p1 as OnBoardingListItem
            // With flagCumulative, the item's membership in the snapshot list is toggled, and the
            // callback is not called.
            if (flagCumulative) { any as SnapshotStateList<OnBoardingListItem>
                if (!any.remove(p1)) any.add(p1)
            } else (function as (List<OnBoardingListItem>) -> Unit)(listOf(p1))
            Unit
        }
    }
}
