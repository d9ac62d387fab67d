// Library code that the shrinker merged into app.flow2.FlowCollectorBlock, moved here unchanged: kinds 20-22 and the
// fetcher constructor are the paging library's own PageFetcher internals (a page event from a snapshot, the next paging
// generation from the previous one, the page-event flow of a generation). They need that library's internal classes:
// left out of the build (see README). FlowCollectorBlock keeps the app's kinds.
package app.flow2

import Bc.M_2
import android.os.Build
import android.util.Log
import p2.a_2
import app.sales5.n0_2
import v2.A0_2
import v2.C0_2
import v2.G0_2
import v2.L1_2
import v2.a1_2
import v2.g_2
import v2.p0_2
import v2.q1_2
import kotlinx.coroutines.flow.FlowCollector

class MergedLibraryFlowCollectorBlock(
    private val kind: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {


    /**
     * Kind 22 also expects a G0_2 but can only be built through the primary constructor.
     */
    constructor(fetcher: G0_2) : this(21, fetcher)

    override suspend fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            20 -> {
                val collector = first as FlowCollector<Any?>
                collector.emit(p0_2(captured as a_2, second as q1_2))
            }
            // Builds the next paging generation from the previous one. On the first call, first is
            // null, so no state is carried over; second is ignored.
            21 -> {
                val fetcher = captured as G0_2
                // A0_2 is null on the first generation, so every later field read through it can
                // be null.
                val previousGeneration = first as A0_2?
                val pagingSource = G0_2.a(fetcher, previousGeneration?.a?.b)
                var state: L1_2? = previousGeneration?.a?.e()
                // Falls back to the previous state when the new one has no pages or no anchor.
                if ((state?.a as Collection<*>?).isNullOrEmpty() && previousGeneration != null) {
                    val previousState = previousGeneration.b
                    if (previousState != null) {
                        val pages = previousState.a
                        if (pages != null && pages.isNotEmpty()) {
                            state = previousState
                        }
                    }
                }
                // A state without an anchor in b takes the previous generation's state, but only
                // when that state has one.
                if (state?.b == null) {
                    val anchor = previousGeneration?.b?.b
                    if (anchor != null) {
                        state = previousGeneration?.b
                    }
                }
                // With no usable state, paging restarts from the fetcher's own key; otherwise the
                // new paging source derives a refresh key from the carried state.
                val initialKey =
                    if (state == null) {
                        fetcher.b
                    } else {
                        pagingSource.b(state).also {
                            // Logs only when the "Paging" tag is enabled at DEBUG level.
                            if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                                Log.d("Paging", "Refresh key $it returned from PagingSource $pagingSource", null)
                            }
                        }
                    }
                // Both calls on the previous generation run before the new snapshot and generation
                // are built.
                previousGeneration?.a?.j?.b(null)
                previousGeneration?.c?.b(null)
                val snapshot = a1_2(initialKey, pagingSource, fetcher.c, fetcher.e.t, state, fetcher::refresh)
                A0_2(snapshot, state, M_2.a())
            }
            22 -> {
                val collector = first as FlowCollector<Any?>
                val generation = second as A0_2
                val snapshot = generation.a
                val fetcher = captured as G0_2
                val events = z_2(snapshot.k, C0_2(2, null))
                val retryEvents = fetcher.e
                collector.emit(q1_2(events, n0_2(fetcher, retryEvents), n0_2(generation.a, 9), g_2.t))
            }
            else -> Unit
        }
}
