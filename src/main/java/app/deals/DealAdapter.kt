/*
 * Shows deals as data-bound rows in a RecyclerView. When the adapter gets a list of active deals,
 * their ids seed selectedIds, and a click on a row adds or removes that row's deal id before the
 * row is redrawn. With null, rows get no click listener and their active and checked flags are
 * bound false.
 */
package app.deals

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.DealItemBinding

import com.dorsaren.makipos.data.rest.entity.response.Deal

class DealAdapter(activeDeals: List<Deal>?) : ListAdapter<Deal, RecyclerView.ViewHolder>(DealDiffCallback) {
    // Ids of the active deals; null when the deals cannot be selected
    val selectedIds: MutableList<Int>? = activeDeals?.map { it.id }?.toMutableList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealItemViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<DealItemBinding>(from, 2131558597, parent, false)
        return DealItemViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as DealItemViewHolder
        vh.item.setDeal(getItem(position))
        // A row is active only while its deal id is in selectedIds.
        vh.item.setActive(selectedIds?.contains(getItem(position).id) == true)
        vh.item.setChecked(selectedIds != null)
        // The listener is attached once per view and survives recycling; toggle reads the holder's
        // current position, so it stays correct after rebinding.
        if (selectedIds != null && !vh.item.root.hasOnClickListeners())
            vh.item.root.setOnClickListener { toggle(vh) }
        vh.item.executePendingBindings()
    }

    // A click on a row selects its deal, or unselects it when it was selected.
    private fun toggle(holder: DealItemViewHolder) {
        val position = holder.bindingAdapterPosition
        val ids = selectedIds ?: return
        // NO_POSITION occurs while the holder is detached or the list is mid-update; the click is
        // then ignored.
        if (position == RecyclerView.NO_POSITION) return
        val id = getItem(position).id
        // remove returns false when the id is absent, so this one step either drops or adds it.
        if (!ids.remove(id)) ids.add(id)
        notifyItemChanged(position)
    }
}
