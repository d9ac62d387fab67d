/*
 * Runs one of several suspend actions picked by an integer kind. Kind 1 emits a one-argument
 * transform's result into a flow collector. Kinds 5 and 6 emit a paged flow built for a query
 * string. Any other kind, including the 23 set by the two-argument constructor, forwards both
 * arguments to the captured function.
 */
package app.flow2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.ui.search.SearchViewModel
import flowutil.PagingSourceFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.feed.LazyFactoryFunction
import app.feed.MainViewModel

class FlowCollectorBlock(
    private val kind: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {

    /** The form the suspend-lambda callers use; the completion slot is unused. */
    constructor(kind: Int, captured: Any?, completion: kotlin.coroutines.Continuation<*>?) : this(kind, captured)

    constructor(transform: suspend (Any?) -> Any?) : this(1, transform)

    constructor(transform: suspend (Any?, Any?) -> Any?) : this(23, transform)

    override suspend fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            1 -> {
                val collector = first as FlowCollector<Any?>
                // The first argument must be a FlowCollector, and the transform sees only the
                // second argument.
                collector.emit((captured as suspend (Any?) -> Any?).invoke(second))
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val config = PagingConfig(pageSize = 20)
                val viewModel = captured as SearchViewModel
                // Pages hold 20 items. The factory receives 7, the query and the captured view
                // model.
                val pager = Pager(config, pagingSourceFactory = PagingSourceFactory(7, query, viewModel))
                collector.emitAll(pager.flow)
            }
            6 -> {
                val collector = first as FlowCollector<Any?>
                val query = second as String
                val config = PagingConfig(pageSize = 20, initialLoadSize = 20)
                val pager = Pager(config, pagingSourceFactory = LazyFactoryFunction(query, 0) as () -> PagingSource<Int, Any>)
                val scope = (captured as MainViewModel).viewModelScope
                // cachedIn keeps the loaded pages in the view model's scope, so later collectors
                // reuse them until that scope is cancelled.
                collector.emitAll(pager.flow.cachedIn(scope))
            }
            else -> (captured as suspend (Any?, Any?) -> Any?).invoke(first, second)
        }
}
