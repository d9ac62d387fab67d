package app.category

import S.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Lets sheetState.e() be passed where a suspend (CoroutineScope) -> Unit is expected.
 */
class SheetStateLambda(
    private val sheetState: d2_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}
