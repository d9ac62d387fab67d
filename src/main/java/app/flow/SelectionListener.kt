/*
 * A spinner selection listener whose kind picks what the selected item updates: a type-file id
 * stored in an IntArray, an activity's warehouseId, or a view model's currency.
 */
package app.flow

import android.view.View
import android.widget.AdapterView
import app.mellevik.CashClosingViewModel
import com.dorsaren.makipos.app.ui.activity.InventoryFatherActivity
import com.dorsaren.makipos.data.entity.Currency
import com.dorsaren.makipos.data.entity.TypeFileEntity
import com.dorsaren.makipos.data.entity.WarehouseEntity

class SelectionListener(val kind: Int, val target: Any, val items: List<*>) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val item = items[position] as TypeFileEntity
                (target as IntArray)[0] = item.id
            }
            1 -> {
                val activity = target as InventoryFatherActivity
                // Position 0 is a leading entry with no item behind it, so list indexes shift by
                // one and that entry maps to -1.
                if (position > 0) {
                    activity.warehouseId = (items[position - 1] as WarehouseEntity).id
                } else {
                    activity.warehouseId = -1
                }
            }
            else -> {
                val item = items[position] as Currency?
                val viewModel = target as CashClosingViewModel
                // The currency is replaced only when its code differs, but data is reloaded on
                // every selection.
                if (viewModel.currency?.code != item?.code) {
                    viewModel.currency = item
                }
                viewModel.loadData()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (kind) {
            0 -> Unit
            // Clearing the selection resets warehouseId to -1, the same as choosing the first
            // entry.
            1 -> (target as InventoryFatherActivity).warehouseId = -1
            else -> Unit
        }
    }
}
