/*
 * Turns a create request into a background call that builds the new item, closes the bottom sheet,
 * shows a success snackbar and passes the item to onCreated. loadingState marks the request as
 * running, and jobState holds its job so it can be cancelled.
 */
package app.category

import androidx.compose.material.ModalBottomSheetState
import android.app.AlertDialog
import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.flow.AppUtils
import app.onboarding2.OnBoardingListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class CategoryCreateHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val repository: ProductSelectViewModel,
    private val sheetState: ModalBottomSheetState,
    private val onCreated: (OnBoardingListItem) -> Unit,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val scaffoldState: ScaffoldState,
    private val jobState: MutableState<Job?>
) : (String, String?, Int?) -> Unit {

    override fun invoke(name: String, code: String?, parentId: Int?) {
        keyboardController?.hide()
        val job = scope.launch {
            loadingState.value = true
            try {
                // Waits half a second while loadingState is already true, so the spinner stays
                // visible for at least that long.
                delay(500)
                try {
                    val created: OnBoardingListItem = repository.loadSelection(name, code, parentId)
                    sheetState.hide()
                    // Launched separately because showSnackbar suspends until the snackbar is
                    // dismissed, which would otherwise hold back onCreated.
                    scope.launch {
                        scaffoldState.snackbarHostState.showSnackbar("Categoria creado exitosamente")
                    }
                    onCreated(created)
                } catch (error: Exception) {
                    error.printStackTrace()
                    // Failures from hiding the sheet or from onCreated also land here. A
                    // cancellation through jobState is printed but shows no dialog.
                    if (error !is CancellationException) {
                        AlertDialog.Builder(context)
                            .setMessage(AppUtils.errorMessage(error))
                            .setPositiveButton("Entendido", null)
                            .show()
                    }
                }
            } finally {
                // Clears the spinner after success, failure and cancellation alike.
                loadingState.value = false
            }
        }
        // Stored so a caller holding jobState can cancel the running request.
        jobState.value = job
    }
}
