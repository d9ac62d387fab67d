package state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow

/**
 * The load state of block's result in the view model's scope (AsyncLoading, then AsyncData or
 * AsyncError), started when collected and kept 5 s after the last collector leaves unless another
 * start is given; refresh() on the result loads again.
 */
fun <T> ViewModel.createStateFlowStarted(
    started: SharingStarted? = null,
    block: suspend () -> T
): ScopedStateFlow<T> =
    ScopedStateFlow(flow { emit(block()) }, viewModelScope, started ?: SharingStarted.WhileSubscribed(5_000), StateFlowConfig())

/** Loads a session's state flow again (the amortization screens' clear()); the data shown stays while it runs. */
fun resetSession(job: ScopedStateFlow<*>) {
    job.refresh()
}
