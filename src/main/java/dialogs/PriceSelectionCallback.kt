package dialogs

import app.flow.CountryCalculators
import app.flow.SelectionCallback
import com.dorsaren.makipos.app.ui.adapter.`ProductCarAdapter$ViewHolder` as ProductCarViewHolder
import com.dorsaren.makipos.data.model.Product

/**
 * The price-list dialog's callback for one cart row (events.MultiTaskHandler.showPriceListDialog): the chosen price list
 * becomes the product's, its price is resolved for the chosen unit and put through the country's price rule, and the
 * cart's totals and the row are redrawn, as the row menu's unit switch does (app.sidesheet.ProductMenuListener).
 */
class PriceSelectionCallback(private val holder: ProductCarViewHolder, private val product: Product) : SelectionCallback {
    override fun onReset() {
    }

    override fun onItemChosen(index: Int) {
        val adapter = holder.adapter
        val priceListId = index.toString()
        product.priceListIdChosen = priceListId
        val price = adapter.resolvePrice(product, product.unitChosen, priceListId)
        CountryCalculators.applyPriceRule(product, price, adapter.session, adapter.company)
        adapter.cartActivity.updateTotals(adapter.products)
        adapter.cartActivity.updateSummary(adapter.products)
        adapter.notifyItemChanged(holder.absoluteAdapterPosition)
    }
}
