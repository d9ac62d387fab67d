/*
 * Serves as one checked-change listener whose integer mode decides what the target is and which
 * state a toggle writes. Modes 1 and 2 update check flags in transfer product lists. Mode 3
 * records a flag per product id on a products view holder. Any other value except 0 sets the
 * point-of-sale weighing flag and shows a toast. The target must match the mode's cast, otherwise
 * a ClassCastException is thrown.
 */
package app.ui.listeners

import android.widget.Toast

import android.widget.CompoundButton
import app.sales5.PointSaleFragment
import app.transfer.TransferViewHolder
import com.google.android.material.chip.Chip
import com.dorsaren.makipos.app.transfer.TransfersActivity
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter
import com.dorsaren.makipos.app.ui.adapter.`ProductsAdapter$ViewHolder`

class SwitchCheckListener(val target: Any, val mode: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            // Mode 0 was material ChipGroup's own chip check listener, merged here by the shrinker; the group runs its own.
            0 -> {}

            1 -> {
                val activity = target as TransfersActivity

                // Replaces every product with a copy marked to the switch state, and a null list
                // is set back as null.
                activity.viewModel.products.setValue(activity.viewModel.products.value?.map { it.copy(isChecked = isChecked) })
            }

            2 -> {
                val viewHolder = target as TransferViewHolder

                val item = viewHolder.item
                val adapter = viewHolder.adapter

                // Only items with the holder's product id change; toggling the holder for id 2 in
                // a list of ids 1, 2 and 3 updates just id 2.
                adapter.products.setValue(adapter.products.value?.map {
                    if (it.product.id == item.product.id) {
                        it.copy(isChecked = isChecked)
                    } else {
                        it
                    }
                })
            }

            // Nothing is recorded when the holder has no product bound.
            3 -> {
                (target as `ProductsAdapter$ViewHolder`).realmProduct?.let { product ->
                    target.selectedFlags.append(product.id, isChecked)
                }
            }

            else -> {
                val fragment = target as PointSaleFragment
                fragment.getViewModel().weighingMode.setValue(isChecked)
                Toast.makeText(fragment.requireContext(), "Modo a pesaje ${if (isChecked) "Activado" else "Desactivado"}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
