/*
 * Shows paged cash-box closing records in a RecyclerView, comparing items through
 * CashBoxDiffCallback. Every row gets a CashViewHolder whose binding is inflated from a layout
 * resource. Binding a row formats its closing and opening times, attaches the shared view model
 * and the row's entity, then flushes the pending bindings. getItem can return null for a position
 * that is not loaded yet, and that null is passed on unchanged.
 */
package app.cashbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flow.AppUtils
import app.binding.BindingInflater
import app.ui.binding2.CashItemBinding
import app.ui.binding2.CashBoxItemBinding as CashItemBindingImpl
import androidx.paging.PagingDataAdapter
import com.dorsaren.makipos.data.entity.CashBoxListEntity

class CashBoxAdapter(val viewModel: CashBoxViewModel) :
    PagingDataAdapter<CashBoxListEntity, RecyclerView.ViewHolder>(CashBoxDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CashViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.context), 2131558719, parent, false) as CashItemBinding)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates CashViewHolder, so this check passes for every
        // holder this adapter makes.
        if (viewHolder is CashViewHolder) {
            viewHolder.binding.closedAtText.text = AppUtils.formatDateTime(getItem(position)?.closedAt, true)
            viewHolder.binding.dateOpenedText.text = AppUtils.formatDateTime(getItem(position)?.dateOpened, false)
            // Binds the view model variable, marks it dirty and schedules a rebind
            val bindingImpl = viewHolder.binding as CashItemBindingImpl
            bindingImpl.viewModel = viewModel
            // The dirty flags are changed while holding the binding's own lock.
            synchronized(bindingImpl) {
                bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 2L
            }
            bindingImpl.notifyPropertyChanged(29)
            bindingImpl.requestRebind()
            viewHolder.binding.setEntity(getItem(position))
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            viewHolder.binding.executePendingBindings()
        }
    }
}
