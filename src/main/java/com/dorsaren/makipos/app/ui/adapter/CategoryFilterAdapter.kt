/*
 * Shows submitted items as plain padded TextViews labelled by their toString. ListAdapter diffs
 * each new list with equality-only callbacks.
 */
package com.dorsaren.makipos.app.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The category row of the product search screen (StateObserver's category kind): one label per category name.
 */
class CategoryFilterAdapter : ListAdapter<Any, CategoryFilterAdapter.Label>(SameCategory) {

    class Label(val text: TextView) : RecyclerView.ViewHolder(text)

    object SameCategory : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity and contents are both judged by equals, so an item whose equality changes
         * counts as a removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Label {
        val text = TextView(parent.context)
        // 8 dp is converted to pixels and truncated; at density 2.0 this gives 16 px top and
        // bottom and 32 px at the sides.
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(2 * padding, padding, 2 * padding, padding)
        return Label(text)
    }

    override fun onBindViewHolder(holder: Label, position: Int) {
        holder.text.text = getItem(position).toString()
    }
}
