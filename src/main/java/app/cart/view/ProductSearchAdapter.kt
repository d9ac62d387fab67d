/*
 * Shows the search screen's found products in a RecyclerView with ListAdapter diffing, one
 * code-built TextView row per product. Each bind writes the name, code, the view model's currency
 * symbol and the sale price. A tap hands the product to the fragment's selectProductUnit with
 * selected false, which publishes it to the cart.
 */
package app.cart.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorsaren.makipos.data.model.Product

/**
 * The found products of the search screen: one row per product (name, code and sale price); a tap picks it through
 * the screen's selectProductUnit.
 */
class ProductSearchAdapter(private val fragment: ProductSearchFragment) :
    ListAdapter<Product, ProductSearchAdapter.Row>(SameProduct) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    object SameProduct : DiffUtil.ItemCallback<Product>() {
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val text = TextView(parent.context)
        // Converts 16 dp to pixels so the padding looks the same on every screen, e.g. density 2.0
        // gives 32 px.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Row(text)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val product = getItem(position)
        // "%.2f" rounds to two decimals using the default locale, e.g. 12.5 shows as "12.50".
        holder.text.text = "${product.name} (${product.code})\n${fragment.viewModel.currencySymbol} " + "%.2f".format(product.priceSale)
        holder.text.setOnClickListener { fragment.selectProductUnit(product, false) }
    }
}
