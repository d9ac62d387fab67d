/*
 * Runs the create-item flow for the sheet. It marks loading, asks the view model to create the
 * item from the entered name and code, may reload the list, hides the bottom sheet and launches
 * the confirmation message in the given scope. Failures other than cancellation show an alert that
 * describes the error. The finally block resets the loading flag on every outcome. run suspends,
 * so it must be called from a coroutine.
 */
package app.customers

import androidx.compose.material.ScaffoldState
import androidx.compose.material.ModalBottomSheetState
import android.app.AlertDialog
import android.content.Context
import androidx.compose.runtime.MutableState
import app.flow.AppUtils
import app.onboarding2.OnBoardingCategoryState as ItemSelectorUiState
import app.onboarding2.ItemSelectorViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SyncCustomerCoroutine(
    private val viewModel: ItemSelectorViewModel,
    private val customerName: String,
    private val customerCode: String,
    private val syncer: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val stateValue: MutableState<ItemSelectorUiState>,
    private val navigator: ScaffoldState
) {
    suspend fun run() {
        // The loading flag and the short delay happen before the guarded section.
        loadingState.value = true
        delay(500L)
        try {
            viewModel.createItem(customerName, customerCode)
            // The list of the current type is only reloaded (cache skipped) when several
            // selections are allowed.
            if (!stateValue.value.forceSingleSelection) {
                viewModel.filterItems(
                    newFilter = stateValue.value.type,
                    forceReload = true,
                    paramFilter = stateValue.value.param
                )
            }
            // hide runs only after creation succeeds, so a failure leaves the sheet open with the
            // user's inputs intact.
            syncer.hide()
            // The message runs in its own coroutine, so run returns and clears loading without
            // waiting for it.
            scope.launch { ShowCreatedMessageLambda(navigator, stateValue)() }
        } catch (e: Exception) {
            e.printStackTrace()
            // On the JVM, coroutine cancellation uses this exception type, so a cancelled run is
            // logged but shows no dialog.
            if (e !is CancellationException) {
                AlertDialog.Builder(context)
                    .setMessage(AppUtils.describe(e))
                    .setPositiveButton("Entendido", null)
                    .show()
            }
        } finally {
            loadingState.value = false
        }
    }
}
