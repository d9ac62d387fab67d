/*
 * RecyclerView adapter that shows a list of group items as colored cards. Each bind sets the item
 * and the shared MainViewModel on the generated binding, then colors the card, action button and
 * icon by position. It also picks the icon from the item's numFragment. The list is filled from
 * outside, and rows are read from it by position.
 */
package launcher

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.MainViewModel
import app.ui.binding2.GroupItemBinding
import com.dorsaren.makipos.R
import com.dorsaren.makipos.data.entity.GroupEntity

class GroupAdapter(
    val viewModel: MainViewModel
) : RecyclerView.Adapter<GroupViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder, so whoever changes it must notify the
     * adapter.
     */
    val items = mutableListOf<GroupEntity.ItemEntity>()

    private val colors = listOf (

        R.color.light_green_600,
        R.color.multiColor2,
        R.color.multiColor3,
        R.color.orange_600,

        R.color.multiColor2,
        R.color.light_green_600,
        R.color.orange_600,
        R.color.multiColor3
    )


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val context = holder.itemView.context
        // Cycles through the eight entries by position: position 9 gives index 1, so the color is
        // multiColor2.
        val backgroundColor = context.getColor(colors[position % colors.size])

        holder.binding.item = items[position]
        holder.binding.setItemModel(viewModel)

        // Establecer color de fondo del CardView
        holder.binding.cardView.setCardBackgroundColor(backgroundColor)
        holder.binding.actionButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        val icon = holder.binding.iconView
        val context2 = holder.itemView.context
        // The icon is chosen by numFragment, and any value not listed falls through to the else
        // resource.
        icon.setImageDrawable(context2.getDrawable(
            when (items[position].numFragment) {
                4, 29 -> 2131231368
                6 -> 2131231233
                19 -> 2131231219
                25 -> 2131231158
                else -> 2131231236
            }
        ))
        holder.binding.iconView.imageTintList = ColorStateList.valueOf(backgroundColor)

        // Applies the binding at once, so a recycled row does not show the previous item's data
        // until the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = GroupItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupViewHolder(binding)
    }


}
