/*
 * Lets a list differ treat two cart rows as the same item when their product ids match, and as
 * unchanged only when the rows are equal.
 */
package app.sales5

import androidx.recyclerview.widget.DiffUtil

internal class ProductDiffCallback : DiffUtil.ItemCallback<ProductCartShop>() {
    override fun areItemsTheSame(oldItem: ProductCartShop, newItem: ProductCartShop) =
        oldItem.product.id == newItem.product.id
    override fun areContentsTheSame(oldItem: ProductCartShop, newItem: ProductCartShop) =
        oldItem == newItem

    companion object {
        val instance = ProductDiffCallback()
    }
}
