package app.sale

import app.deals.DealTermHandler
import app.deals.filterByTerm
import app.sales5.ProductCartShop
import com.dorsaren.makipos.data.rest.entity.response.Deal

/** How a deal's terms meet a cart. */
object DealRules {
    /**
     * How many times [term] is met by [cartItems]: 0 when it is not met (DealTermHandler's test); a cumulative
     * quantity term is met once per full quantity of the matching (not free) lines, any other term once.
     */
    fun timesTermApplies(term: Deal.Term, cartItems: List<ProductCartShop>, deal: Deal, notGift: Boolean, hasGift: Boolean): Int {
        val cumulative = term.flagCumulative == 1
        if (DealTermHandler(cartItems, deal, notGift, cumulative).invoke(term) == null) return 0
        if (!cumulative || term.quantity <= 0f) return 1
        val total = cartItems.filterByTerm(term, deal.unitId).filterNot { it.isPresent }.sumOf { it.quantity.toDouble() }
        return maxOf(1, (total / term.quantity).toInt())
    }
}
