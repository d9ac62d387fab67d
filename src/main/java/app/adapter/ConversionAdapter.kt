/*
 * Shows a list of conversions with one row each, giving the conversion code and target quantity,
 * in a binding layout whose two badges and their labels stay hidden.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BindingItemBinding
import com.dorsaren.makipos.data.entity.ItemProductRequestEntity

/**
 * Rows are read straight from this list with no diffing, and the adapter never copies or watches
 * it.
 */
class ConversionAdapter(val items: List<ItemProductRequestEntity.Conversion>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BindingViewHolder
        val item: ItemProductRequestEntity.Conversion = items[position]
        // Every bind hides both badges and their label views again, so no row shows a badge.
        vh.binding.badgeOne.setVisibility(View.GONE)
        (vh.binding.badgeOne.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.item_action_view2_label).visibility = View.GONE
        vh.binding.badgeTwo.setVisibility(View.GONE)
        (vh.binding.badgeTwo.parent as View).findViewById<View>(com.dorsaren.makipos.R.id.item_action_view1_label).visibility = View.GONE
        vh.binding.codeText.setText(item.codeConversion)
        // quantityTo is shown through toString, with no number formatting.
        vh.binding.quantityText.setText(item.quantityTo.toString())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: BindingItemBinding =
            BindingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return BindingViewHolder(binding)
    }
}
