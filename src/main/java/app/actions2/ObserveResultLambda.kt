/*
 * Reacts to the current value of a result state: an error is shown in the scaffold's snackbar, a
 * success is passed to onResult with the route view model's id, and any other value, including
 * null, is ignored.
 */
package app.actions2

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState
import route.ZoneRouteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class ObserveResultLambda(
    private val scope: CoroutineScope,
    private val onResult: (Int, Any?) -> Unit,
    private val item: ZoneRouteViewModel,
    private val stateHolder: MutableState<NodeBase?>,
    private val repository: BottomSheetScaffoldState
) {
    suspend operator fun invoke(): Unit {
        val stateHolder = this.stateHolder.value
        if (stateHolder is ErrorState) {
            // Launched in scope because showSnackbar suspends until the snackbar is dismissed, and
            // this call should not wait for that.
            scope.launch { LoadDataLambda(repository, stateHolder).invoke() }
        } else if (stateHolder is SuccessState) {
            val id = item.id
            val data = stateHolder.data
            onResult(id, data)
        }
    }
}
