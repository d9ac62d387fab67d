// Stand-in for androidx.paging (paging-runtime): a RecyclerView adapter over PagingData.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Shows the items of the submitted PagingData; reading near the end loads the next page. */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    private val presenter = PagingPresenter<T> { old, new, states ->
        dispatchDiff(old, new)
        listeners.forEach { it(states) }
    }

    val loadStateFlow: Flow<CombinedLoadStates> = presenter.loadStates

    /** Shows pagingData until another is submitted; returns only then or when cancelled. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        lifecycle.coroutineScope.launch { presenter.collectFrom(pagingData) }
    }

    fun refresh() = presenter.refresh()

    protected fun getItem(position: Int): T? = presenter.get(position)

    override fun getItemCount(): Int = presenter.items.size

    /** The listener gets the current states at once and every change after. */
    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        listener(presenter.loadStates.value)
    }

    private fun dispatchDiff(old: List<T>, new: List<T>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                diffCallback.areItemsTheSame(old[oldItemPosition], new[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                diffCallback.areContentsTheSame(old[oldItemPosition], new[newItemPosition])
        }).dispatchUpdatesTo(this)
    }
}
