package app.cart.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import app.attributes.AttributeDiffCallback
import app.inventory.edit.InventoryItemAdapter
import app.inventory.edit.InventoryItemViewHolder
import app.inventory.edit.InventoryViewModel
import app.inventory.model.InventoryProductItem
import app.ui.binding2.AbstractLoadingListBinding
import com.dorsaren.makipos.R
import java.util.Locale

/**
 * The products counted in an inventory process (InventoryProcessActivity): one card per product
 * with its name, code and total, and its records (zone and quantity) in a nested
 * InventoryItemAdapter. Only an admin gets the button that removes a product from the list
 * (ClickDispatcher kind 9 asks first).
 */
class ProductAdapter(val viewModel: InventoryViewModel, val isAdmin: Boolean) :
    ListAdapter<InventoryProductItem?, InventoryItemViewHolder>(AttributeDiffCallback<InventoryProductItem>(1)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InventoryItemViewHolder {
        val binding = DataBindingUtil.inflate<AbstractLoadingListBinding>(
            LayoutInflater.from(parent.context), R.layout.row_inventory_product_v2, parent, false
        )
        return InventoryItemViewHolder(binding, viewModel, isAdmin)
    }

    override fun onBindViewHolder(holder: InventoryItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.item = item
        val binding = holder.binding
        binding.titleView.text = item.productName
        binding.subtitleView.text = item.productCode
        binding.countView.text = String.format(Locale.getDefault(), "Total: %.2f", item.totalQuantity)
        binding.progressBar.visibility = View.GONE
        binding.backButton.visibility = if (holder.isEditable) View.VISIBLE else View.GONE
        (binding.backButton.parent as View).findViewById<View>(R.id.inventoryProductDeleteButtonLabel).visibility = binding.backButton.visibility
        val records = InventoryItemAdapter(viewModel)
        records.selectedItem = item
        binding.listView.adapter = records
        records.submitList(item.subItems)
    }
}
