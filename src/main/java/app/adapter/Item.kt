/*
 * Pairs an order detail with its optional product and a checked flag; withSelected returns a copy
 * that differs only in that flag.
 */
package app.adapter

import com.dorsaren.makipos.data.entity.OrderDetailEntity
import com.dorsaren.makipos.data.model.Product

data class Item(
    @JvmField val detail: OrderDetailEntity,
    @JvmField val product: Product?,
    @JvmField val isSelected: Boolean
) {
    companion object {
        /** The same row, checked or not. */
        @JvmStatic
        fun withSelected(item: Item, selected: Boolean): Item = item.copy(isSelected = selected)
    }
}
