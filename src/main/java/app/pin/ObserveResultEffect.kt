/*
 * Reacts to the latest result held in a shared state. On success it sets the visibility flag and
 * navigates back after one second. On error it shows the throwable's message in the snackbar. A
 * null state or any other result type does nothing.
 */
package app.pin

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState
import app.flow.errorMessage

internal class ObserveResultEffect(
    private val scope: CoroutineScope,
    private val snackbarState: ScaffoldState,
    private val resultState: MutableState<ResultState<Unit>?>,
    private val activity: BaseActivity?,
    private val visibleState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        when (resultState.value) {
            is AsyncData<*> -> {
                // Launched in the given scope rather than run inline, so invoke returns at once
                // while the wait and the back navigation go on. With a null activity, only the
                // flag is set.
                scope.launch {
                    visibleState.value = true
                    delay(1000)

                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                return
            }

            is AsyncError -> {
                snackbarState.apply {
                    // showSnackbar suspends until the snackbar is dismissed. Both non-null
                    // assertions require an AsyncError to carry a throwable, or this line throws.
                    snackbarHostState.showSnackbar(resultState.value!!.throwable!!.errorMessage())
                    return
                }
            }

            else -> {}
        }
    }
}
