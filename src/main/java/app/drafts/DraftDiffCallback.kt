/*
 * Lets a list adapter diff drafts: an equal id marks the same row, and full equality decides
 * whether that row must be rebound.
 */
package app.drafts

import androidx.recyclerview.widget.DiffUtil
import app.callbacks3.DraftProducts

object DraftDiffCallback : DiffUtil.ItemCallback<DraftProducts>() {
    override fun areContentsTheSame(oldItem: DraftProducts, newItem: DraftProducts): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: DraftProducts, newItem: DraftProducts): Boolean = oldItem.id == newItem.id
}
