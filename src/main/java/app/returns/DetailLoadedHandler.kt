/*
 * Stores a chosen sales-document line in shared Compose state, then opens the modal bottom sheet
 * in a coroutine. It works as a plain function value that product rows can call.
 */
package app.returns

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class DetailLoadedHandler(
    private val scope: CoroutineScope,
    private val detailState: MutableState<SalesDocumentEntity.DetailResponse?>,
    private val sheetState: ModalBottomSheetState,
) : (SalesDocumentEntity.DetailResponse) -> Unit {
    override fun invoke(detail: SalesDocumentEntity.DetailResponse) {
        // This is set before the sheet opens, so the sheet content finds a non-null detail when it
        // appears.
        detailState.value = detail
        scope.launch {
            ReturnDetailSuspendLambda(sheetState)
        }
    }
}
