package app.ui.payment2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Runs [onValid] after a one second delay when the text length lies within the bounds.
 */
class DebouncedValidationLambda(
    private val minLength: Int,
    private val maxLength: Int,
    private val onValid: suspend () -> Unit,
    private val textState: MutableState<*>,
) {
    suspend fun invoke() {
        val len = (textState.value as String).length
        // Empty text never fires, even when minLength is 0. Both bounds are inclusive, so with
        // bounds 3..10, "abcd" fires after one second.
        if (len <= 0) return
        if (len < minLength) return
        if (len > maxLength) return
        // delay is cancellable, so cancelling during this second skips onValid.
        delay(1000)
        onValid()
    }
}
