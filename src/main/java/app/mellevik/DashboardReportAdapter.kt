/*
 * Shows dashboard report detail rows in a RecyclerView, each inflated from a data-binding layout
 * and bound to the shared cash-closing view model plus one detail entry, with alternating
 * background shades.
 */
package app.mellevik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorsaren.makipos.R
import app.ui.binding2.DetailRowBinding
import com.dorsaren.makipos.data.entity.DashboardReport

class DashboardReportAdapter(
        private val viewModel: CashClosingViewModel,
        withBase: Boolean
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Rows are read from this list by position, and nothing here calls a notify method, so whoever
     * changes the list must notify the adapter.
     */
    val reports = ArrayList<DashboardReport.Detail>()

    override fun getItemCount(): Int {
        return reports.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<DetailRowBinding>(LayoutInflater.from(parent.context),
                R.layout.cash_close_transaction_item_view, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.viewModel = viewModel
        holder.binding.detail = reports[position]
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show its previous entry.
        holder.binding.executePendingBindings()
        // Even positions get light grey and odd ones white, so position 0 is grey and position 1
        // is white; toInt narrows the ARGB Long literal for setBackgroundColor.
        val color = if (position % 2 == 0) 0xFFf5f5f5 else 0xFFffffff
        holder.binding.rootLayout.setBackgroundColor(color.toInt())
    }
}
