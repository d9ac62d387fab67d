/*
 * Cancels any running order load on this view model, then starts a new one in its scope for the
 * given id.
 */
package app.compose.dealforms

import androidx.lifecycle.viewModelScope
import app.altaza.LoadOrderLambda
import app.altaza.AltaZaDetailViewModel
import kotlinx.coroutines.launch

fun AltaZaDetailViewModel.restartLoadJob(orderId: Int) {
    this.loadJob?.cancel()
    loadJob = viewModelScope.launch { LoadOrderLambda(this@restartLoadJob, orderId.toLong()).invoke() }
}
