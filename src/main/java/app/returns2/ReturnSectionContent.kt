/*
 * Renders the return screen by switching on the document's load state: a full-screen spinner while
 * loading, an error view with retry on failure, and on success a form. The form holds a reason
 * field backed by the caller's code state, the document card filling the free height, and a return
 * button that passes the current reason to onBack. The pull-to-refresh indicator is drawn only in
 * the success branch, on top of the form.
 */
package app.returns2

import app.inventory.compose.InventoryComposables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import app.flow.errorMessage
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ReturnSectionContent(
    innerPadding: PaddingValues,
    uiState: ResultState<SalesDocumentEntity?>,
    retry: () -> Unit,
    pullRefreshState: PullRefreshState,
    returns: List<*>,
    returnTotal: String,
    onBack: (String) -> Unit,
    code: MutableState<String>,
) {
    // Loading and error states ignore innerPadding and the refresh state; only the data branch
    // uses them.
    when (uiState) {
        is AsyncLoading<*> -> InventoryComposables.LoadingBox(Modifier.fillMaxSize())
        is AsyncError<*> -> {
            InventoryComposables.ErrorState(
                message = uiState.throwable.errorMessage,
                onRetryPressed = retry
            )
        }

        is AsyncData<*> -> {
            // A null document yields a null number and date and an empty customer name, so the
            // card still renders with blank fields.
            val docNumber = uiState.data?.documentNumber
            val customerName = uiState.data?.customer?.typePerson?.fullName ?: ""
            val date = uiState.data?.createdAt

            Box(modifier = Modifier
                .padding(innerPadding)) {

                Column(modifier = Modifier
                    .fillMaxSize()
                    .padding(15.dp)) {

                    // Each keystroke writes straight into the shared code state, which the caller
                    // owns and the button later reads.
                    OutlinedTextField(
                        value = code.value,
                        onValueChange = { code.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(90.dp),
                        label = { Text("Motivo") }
                    )
                    ReturnDocumentContent(
                        number = docNumber,
                        customer = customerName,
                        date = date,
                        returns = returns,
                        search = returnTotal,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(vertical = 18.dp)
                    )
                    Button(
                        onClick = { onBack(code.value) },
                        modifier = Modifier.fillMaxWidth(),
                        content = ReturnButtons.Return
                    )
                }

                // Aligned to the top center of the Box, so it overlays the form rather than taking
                // layout space.
                PullRefreshIndicator(
                    refreshing = uiState.isLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}
