/*
 * Tells the paging list how to compare cash box rows: a matching id means the same row, and full
 * equality decides whether it must be rebound.
 */
package app.cashbox

import androidx.recyclerview.widget.DiffUtil
import com.dorsaren.makipos.data.entity.CashBoxListEntity

object CashBoxDiffCallback : DiffUtil.ItemCallback<CashBoxListEntity>() {
    override fun areItemsTheSame(oldItem: CashBoxListEntity, newItem: CashBoxListEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CashBoxListEntity, newItem: CashBoxListEntity): Boolean {
        return oldItem == newItem
    }
}
