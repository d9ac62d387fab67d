/*
 * Ignores its CoroutineScope argument and only calls requestFocus on the FocusRequester it holds.
 */
package app.delivery.sync

import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.focus.FocusRequester


class RefreshSuspendAction(
    val refresher: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        refresher.requestFocus()
    }
}
