/*
 * Shows commerce attributes as rows, and each row holds a nested list of that attribute's details.
 * Rows are diffed by id. On bind, each row passes its details and its parent attribute to the
 * holder's DetailAdapter. One check listener is attached per holder when the holder is created,
 * and all nested lists take their views from one shared pool.
 */
package app.attributes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AttributeItemBinding
import app.cart.view.CheckChangeListener
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity

class AttributeAdapter(val viewModel: StateViewModel) : androidx.recyclerview.widget.ListAdapter<CommerceAttributeEntity, AttributeViewHolder>(DIFF_CALLBACK) {
    /**
     * Shared by every row's nested list, so detail views that scroll out of one row can be reused
     * by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: AttributeViewHolder, position: Int) {
        holder.binding.entity = getItem(position)
        (holder.binding.list.adapter as DetailAdapter).apply {
            // Set before submitList so that detail rows bound from the new list read this
            // attribute, not the one the holder showed before.
            commerceAttribute = this@AttributeAdapter.getItem(position)
            submitList(this@AttributeAdapter.getItem(position).attributeDetail)
        }
        holder.binding.executePendingBindings()
    }

    companion object {
        val DIFF_CALLBACK = AttributeDiffCallback<CommerceAttributeEntity>(0)
    }

    /** Public, so the row's check listener (CheckChangeListener kind 1) can read its attribute. */
    public override fun getItem(position: Int): CommerceAttributeEntity = super.getItem(position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttributeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            AttributeItemBinding.inflate(layoutInflater, parent, false)
        return AttributeViewHolder(binding, viewModel, viewPool).apply {
            binding.checkBox.setOnCheckedChangeListener(
                CheckChangeListener(
                    1,
                    this@AttributeAdapter,
                    this
                )
            )
        }
    }

}
