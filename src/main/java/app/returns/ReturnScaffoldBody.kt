/*
 * Adapts the return scaffold's content slot, a function of the padding, composer and changed
 * flags, to ReturnScreenBody. The ten values are stored untyped and cast to ReturnScreenBody's
 * parameter types only when invoke runs. A value of the wrong type therefore fails with a
 * ClassCastException during composition, not at construction. The constructor order differs from
 * ReturnScreenBody's argument order, and invoke maps one to the other.
 */
package app.returns

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import kotlinx.coroutines.CoroutineScope
import ui.async.ResultState

/**
 * The return screen's scaffold content, as ReturnScaffoldContent builds it: draws
 * ReturnScreenBody inside the scaffold padding with the values it was given (in
 * ReturnScaffoldContent's order).
 */
class ReturnScaffoldBody(
    private val scope: Any?,
    private val sheetState: Any?,
    private val refreshState: Any?,
    private val detailState: Any?,
    private val returnReason: Any?,
    private val quantities: Any?,
    private val onRetry: Any?,
    private val onSubmit: Any?,
    private val onCancel: Any?,
    private val uiState: Any?
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * The opt-in is needed because PullRefreshState and ModalBottomSheetState belong to the
     * experimental material API.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The composable lambda is called directly with this composer and changed flags of 0. The
        // incoming changed value is not passed on.
        val content: @Composable () -> Unit = {
            ReturnScreenBody(
                padding,
                uiState as ResultState<SalesDocumentEntity?>,
                refreshState as PullRefreshState,
                quantities as Map<String, ReturnProductsRequest.Detail>,
                returnReason as String,
                onRetry as () -> Unit,
                detailState as MutableState<SalesDocumentEntity.DetailResponse?>,
                scope as CoroutineScope,
                sheetState as ModalBottomSheetState,
                onSubmit as () -> Unit,
                onCancel as () -> Unit
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
