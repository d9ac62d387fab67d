/*
 * Each call cancels the job held in jobState, launches a new DebouncedValidationLambda in
 * jobScope, and stores the new handle in jobState. pageIndex and pageSize are passed as minLength
 * and maxLength, and onResult and resultState are passed as onValid and textState.
 */
package app.ui.payment2

import androidx.compose.runtime.MutableState
import coroutines.CancellableContinuation2
import coroutines.CoroutineLauncher
import scope.CoroutineScope

class LaunchJobLambda(
    private val jobScope: CoroutineScope,
    private val jobState: MutableState<CancellableContinuation2?>,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val onResult: (Any?) -> Unit,
    private val resultState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // The value is null before the first launch, so nothing is cancelled on that call.
        jobState.value?.cancel(null)
        jobState.value = CoroutineLauncher.launch(
            jobScope,
            null,
            null,
            DebouncedValidationLambda(
                minLength = pageIndex,
                maxLength = pageSize,
                onValid = onResult,
                textState = resultState,
            ),
            3,
        )
    }
}
