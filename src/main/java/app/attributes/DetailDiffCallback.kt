/*
 * Lets DiffUtil treat attribute details with the same code as one entry and rebind it only when
 * the old and new details are not equal.
 */
package app.attributes

import androidx.recyclerview.widget.DiffUtil
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity

class DetailDiffCallback : DiffUtil.ItemCallback<CommerceAttributeEntity.Details>() {
    override fun areItemsTheSame(
        oldItem: CommerceAttributeEntity.Details,
        newItem: CommerceAttributeEntity.Details
    ): Boolean {
       return oldItem.code ==  newItem.code
    }

    override fun areContentsTheSame(
        oldItem: CommerceAttributeEntity.Details,
        newItem: CommerceAttributeEntity.Details
    ): Boolean {
        return oldItem == newItem
    }

}
