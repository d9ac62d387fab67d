/*
 * Packs a focus request as a suspend block so it can be launched as a coroutine body.
 */
package app.product.ui

import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.focus.FocusRequester


/**
 * Runs focusRequester.requestFocus() and ignores the scope argument.
 */
class CodeStoreSuspend(val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
