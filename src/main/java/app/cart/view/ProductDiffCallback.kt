/*
 * Lets DiffUtil treat products with equal ids as one item, redrawing it only when equals reports a
 * change.
 */
package app.cart.view

import androidx.recyclerview.widget.DiffUtil
import com.dorsaren.makipos.data.model.Product

object ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
}
