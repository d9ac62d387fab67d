/*
 * Lets ListAdapter match deals across updates by id and redraw a row only when equals reports a
 * change.
 */
package app.deals

import androidx.recyclerview.widget.DiffUtil

import com.dorsaren.makipos.data.rest.entity.response.Deal

object DealDiffCallback : DiffUtil.ItemCallback<Deal>() {
    override fun areItemsTheSame(oldItem: Deal, newItem: Deal) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Deal, newItem: Deal) = oldItem == newItem
}
