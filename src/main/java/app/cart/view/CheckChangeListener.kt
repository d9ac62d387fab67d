/*
 * Reacts to a checkbox toggle in one of three lists, picked by kind. With 0 it adds or removes a
 * product in the search view model's selected map, with 1 it checks or unchecks an attribute and
 * all its details, and with any other value it flags one order detail line. first and second carry
 * the holder and the adapter, in an order that differs per kind. Each branch builds a new
 * collection and assigns or submits it instead of changing the current one.
 */
package app.cart.view

import app.transfer.ProductAdapter
import app.sales5.ProductViewHolder

import android.widget.CompoundButton
import app.attributes.AttributeAdapter
import app.attributes.AttributeViewHolder
import com.dorsaren.makipos.app.ui.adapter.OrderDetailsAdapter
import app.adapter.OrderDetailsListAdapter
import app.adapter.Item as OrderItem
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import com.dorsaren.makipos.data.model.Product

class CheckChangeListener(val kind: Int, val first: Any?, val second: Any?):
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {

        when(kind) {
            0 -> {
                first as ProductViewHolder
                // -1 means the holder is no longer bound to a position, so there is no product to
                // read.
                if (first.absoluteAdapterPosition == -1) return
                second as ProductAdapter
                val selected = second.viewModel as ProductSearchViewModel
                val product = second.currentList[first.absoluteAdapterPosition] as Product
                val hashProducts = selected.selectedQuantities.value?.toMutableMap()
                    ?: LinkedHashMap()
                // A second check of the same product overwrites its entry under the same id.
                if (!isChecked) hashProducts.remove(product.id) else hashProducts[product.id] =
                    product
                selected.selectedQuantities.value = hashProducts
            }
            1 -> {
                first as AttributeAdapter
                val attributesModel = first.viewModel
                val item = first.getItem((second as AttributeViewHolder).absoluteAdapterPosition) as CommerceAttributeEntity
                // Only the entry with the matching id changes, and its details come from the
                // adapter's item. A null current value stays null.
                val rc = attributesModel.mergedLive.value?.map { selectedItem ->

                    if (item.id == selectedItem.id) {

                        // Every detail of the matched attribute takes the same checked flag, and
                        // checkAll follows it.
                        val attr = item.attributeDetail.map { detail -> detail.copy(check = isChecked) }
                        selectedItem.copy(attributeDetail = attr, checkAll = isChecked)
                    }
                    else
                        selectedItem
                }

                attributesModel.mergedLive.value = rc
            }
            else -> {
                first as OrderDetailsListAdapter
                // Only the row at the holder's position changes; if the position is -1, no index
                // matches and the same items are submitted again.
                val newList = first.currentList.mapIndexed { index, listItem ->
                    if (index == (second as OrderDetailsAdapter.ViewHolder).absoluteAdapterPosition)
                        OrderItem.withSelected(listItem, isChecked)
                    else listItem
                }

                first.submitList(newList)
            }
        }



    }
}
