/*
 * Waits 250 milliseconds, then sets the shared loading flag back to false.
 */
package app.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetFlagAfterDelay(
    private val loadingState: MutableState<Boolean>

){
    suspend operator fun invoke() {
        delay(250)
        loadingState.value = false
    }
}
