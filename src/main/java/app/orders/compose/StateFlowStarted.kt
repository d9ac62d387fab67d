package app.orders.compose

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharingStarted
import state.ScopedStateFlow
import state.createStateFlowStarted as startedStateFlow

/** The shared state.createStateFlowStarted under the package CashBoxViewModel and EmployeeSearchViewModel import. */
fun <T> ViewModel.createStateFlowStarted(started: SharingStarted? = null, block: suspend () -> T): ScopedStateFlow<T> =
    startedStateFlow(started, block)
