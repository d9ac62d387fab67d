package app.category

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Lets sheetState.show() be passed where a suspend (CoroutineScope) -> Unit is expected.
 */
class SheetStateLambda(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
