/*
 * Lists the detail options of one commerce attribute and diffs them by code. Each row is bound to
 * both its detail and the parent attribute, and a click listener is attached once per holder when
 * it is created.
 */
package app.attributes

import android.view.LayoutInflater
import android.view.ViewGroup
import app.flow.DocumentClickListener
import app.ui.binding2.AttributeOptionBinding
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity

class DetailAdapter (val viewModel: StateViewModel) : androidx.recyclerview.widget.ListAdapter<CommerceAttributeEntity.Details, ItemViewHolder>(DIFF_CALLBACK) {
    /**
     * Must be set before the first bind, as AttributeAdapter does, or binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commerceAttribute: CommerceAttributeEntity

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.item.details = getItem(position)
        // Marks every expression dirty, so the row re-evaluates even when the same details object
        // is assigned again.
        holder.item.invalidateAll()
        holder.item.entity = commerceAttribute
        holder.item.executePendingBindings()
    }

    companion object {
        val DIFF_CALLBACK = DetailDiffCallback()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            AttributeOptionBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding).apply {
            binding.root.setOnClickListener(DocumentClickListener(4, this@DetailAdapter, this))
        }
    }

}
