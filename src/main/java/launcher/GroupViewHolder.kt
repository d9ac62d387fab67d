package launcher

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GroupItemBinding

/** Holds the data binding of one group item. */
class GroupViewHolder(val binding: GroupItemBinding) : RecyclerView.ViewHolder(binding.root)
