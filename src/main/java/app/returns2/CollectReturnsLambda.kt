/*
 * Collects the view model's events until cancelled, passing each to an adapter with the done
 * callback and snackbar host.
 */
package app.returns2

import androidx.compose.material.SnackbarHostState
import app.flow.CollectorAdapter
import app.returns.ReturnViewModel

internal suspend fun CollectReturnsLambda(
    viewModel: ReturnViewModel,
    onDone: () -> Unit,
    snackbarHostState: SnackbarHostState
): Nothing = viewModel.events.collect(CollectorAdapter(17, onDone, snackbarHostState))
