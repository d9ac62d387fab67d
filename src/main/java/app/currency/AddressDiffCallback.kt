/*
 * Tells RecyclerView's list diffing that two customer addresses are the same row when their ids
 * match, and that the row needs no rebind while the first address line is unchanged.
 */
package app.currency

import androidx.recyclerview.widget.DiffUtil
import com.dorsaren.makipos.data.entity.CustomerAddressEntity

object AddressDiffCallback : DiffUtil.ItemCallback<CustomerAddressEntity>() {
    override fun areItemsTheSame(oldItem: CustomerAddressEntity, newItem: CustomerAddressEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CustomerAddressEntity, newItem: CustomerAddressEntity): Boolean {
        // Only addressLine1 is compared, so an edit to any other address field leaves the row as
        // it is drawn.
        return oldItem.addressLine1 == newItem.addressLine1
    }
}
