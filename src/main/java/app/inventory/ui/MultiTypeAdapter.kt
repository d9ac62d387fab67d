/*
 * Runs one RecyclerView list adapter in one of three fixed modes chosen by the constructor:
 * inventory rows, draft product groups or drivers, each with its own diff callback. The viewType
 * field, not the per-item view type, decides which holder onCreateViewHolder inflates and how
 * onBindViewHolder fills it, so every item in one adapter must match its mode. The data-bound
 * modes share one sequence: set the binding variable, OR its bit into dirtyFlags under the
 * binding's lock, notify the property and request a rebind.
 */
package app.inventory.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorsaren.makipos.data.model.Driver
import app.drafts.DraftViewModel
import app.drafts.DraftDiffCallback
import app.drafts.BindingViewHolder
import app.driver.ItemViewHolder
import app.driver.DriverViewModel
import app.attributes.AttributeDiffCallback
import app.util2.ListUtils
import app.listeners.SwitchLambda
import app.callbacks3.DraftProducts
import app.binding.BindingInflater
import app.ui.binding2.AbstractCardItemBinding
import app.ui.binding2.DriverItemBinding
import app.ui.binding2.DraftBinding
import java.util.Date

class MultiTypeAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * 0 for inventory, 1 for drafts, 2 for drivers, fixed for the adapter's lifetime.
     */
    @JvmField
    val viewType: Int

    /**
     * Cast back to the concrete view model type of the current mode when holders are created.
     */
    @JvmField
    val viewModel: ViewModel

    constructor(viewModel: InventoryViewModel) : super(InventoryRow.DEFAULT_ROW) {
        this.viewType = 0
        this.viewModel = viewModel
    }

    constructor(viewModel: DraftViewModel) : super(DraftDiffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>) {
        this.viewType = 1
        this.viewModel = viewModel
    }

    constructor(viewModel: DriverViewModel) : super(AttributeDiffCallback(11)) {
        this.viewType = 2
        this.viewModel = viewModel
    }

    /**
     * Binds a draft row by setting the draft, then filling the products text by joining the
     * draft's products with newlines through the SwitchLambda transform. Pending bindings run at
     * once so a recycled row shows the new draft immediately.
     */
    private fun bindItem(
        w0: RecyclerView.ViewHolder,
        i1: Int
    ) {
        val draftBindingViewHolder = w0 as BindingViewHolder
        val item = getItem(i1) as DraftProducts
        val binding = draftBindingViewHolder.binding
        binding.currentDraft = item
        // Mark the item variable dirty and schedule a rebind.
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 1L
        }
        binding.notifyPropertyChanged(16)
        binding.requestRebind()
        draftBindingViewHolder.binding.setProducts(
            ListUtils.joinToString(
                item.products as Iterable<*>,
                "\n",
                null,
                null,
                SwitchLambda(this, 20) as (Any?) -> CharSequence,
                30
            )
        )
        draftBindingViewHolder.binding.executePendingBindings()
    }

    /**
     * Creates a draft row holder whose binding carries the adapter's DraftViewModel, marked with
     * bit 2 so it is tracked apart from the draft bit 1 set in bindItem.
     */
    private fun inflateHolder(
        parent: ViewGroup,
        i1: Int
    ): RecyclerView.ViewHolder {
        val v0 = BindingInflater.inflate(
            LayoutInflater.from(parent.context),
            2131558593,
            parent,
            false
        ) as DraftBinding
        v0.viewModel = viewModel as DraftViewModel
        // Mark the view model variable dirty and schedule a rebind.
        synchronized(v0) {
            v0.dirtyFlags = v0.dirtyFlags or 2L
        }
        v0.notifyPropertyChanged(29)
        v0.requestRebind()
        return BindingViewHolder(v0)
    }

    override fun onBindViewHolder(w0: RecyclerView.ViewHolder, i1: Int) {
        when (this.viewType) {
            0 -> {
                val holder = w0 as InventoryViewHolder
                val item = getItem(i1) as InventoryRow
                holder.inventory = item
                val binding = holder.binding
                binding.priceView.text = item.name
                binding.nameView.text = item.dateRange
                // Mode 2 marks the inventory as RAPIDO, and any other mode clears the label so a
                // recycled holder does not keep it.
                binding.statusView.text = if (item.mode != 2) "" else "RAPIDO"
                binding.detailView.text = "Almacén: " + item.warehouseName
                var expiredVisibility = 8
                val status = item.status
                val menu = binding.menuButton
                val view: TextView = binding.dateView

                // Both branches set every visibility because holders are recycled and would
                // otherwise keep a previous row's state. Status 2 shows Cerrado and hides the menu
                // and delete label. Any other status shows both, and shows Expirado only when now
                // falls outside the start and end dates, 8 being View.GONE.
                if (status == 2) {
                    view.text = "Cerrado"
                    view.visibility = View.VISIBLE
                    menu.visibility = View.GONE
                    (menu.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.inventoryDeleteButtonLabel).visibility = View.GONE
                } else {
                    view.text = "Expirado"
                    if (!InventoryViewModel.isBetween(Date(), item.startDate, item.endDate)) {
                        expiredVisibility = View.VISIBLE
                    }
                    view.visibility = expiredVisibility
                    menu.visibility = View.VISIBLE
                    (menu.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.inventoryDeleteButtonLabel).visibility = View.VISIBLE
                }
            }
            1 -> bindItem(w0, i1)
            else -> {
                // Driver mode sets driver bit 1 and then executes the bindings at once, as
                // bindItem does.
                val holder = w0 as ItemViewHolder
                val binding = holder.binding
                binding.driver = getItem(i1) as Driver
                // Mark the driver variable dirty and schedule a rebind.
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyPropertyChanged(16)
                binding.requestRebind()
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        i1: Int
    ): RecyclerView.ViewHolder {
        // The i1 view type is ignored and the layout follows the adapter's mode. Each binding is
        // inflated unattached so RecyclerView can add it itself.
        return when (this.viewType) {
            0 -> InventoryViewHolder(
                BindingInflater.inflate(
                    LayoutInflater.from(group.context),
                    2131558750,
                    group,
                    false
                ) as AbstractCardItemBinding,
                viewModel as InventoryViewModel
            )
            1 -> inflateHolder(
                group,
                i1
            )
            else -> {
                val binding = BindingInflater.inflate(
                    LayoutInflater.from(group.context),
                    2131558736,
                    group,
                    false
                ) as DriverItemBinding
                binding.viewModel = this.viewModel as DriverViewModel
                // Mark the view model variable dirty and schedule a rebind.
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 2L
                }
                binding.notifyPropertyChanged(29)
                binding.requestRebind()
                ItemViewHolder(binding)
            }
        }
    }
}
