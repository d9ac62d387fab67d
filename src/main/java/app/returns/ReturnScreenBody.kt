/*
 * Renders the return screen for one sales document from a loading, error or data result: a
 * full-screen loader, an error with retry, or the document header, its product lines and the
 * confirm and cancel buttons. Each product row reads its pending return quantity from quantityKey,
 * keyed by the line id as a string. Each row also gets a DetailLoadedHandler that writes the
 * tapped line into detailState and opens the sheet through scope. Submitting and cancelling are
 * left entirely to the caller's callbacks.
 */
package app.returns

import app.inventory.compose.InventoryComposables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.AppUtils
import app.flow.DateFormats.convertIsoToLocal
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReturnScreenBody(
    paddingValues: PaddingValues,
    uiState: ResultState<SalesDocumentEntity?>,
    listState: PullRefreshState,
    quantityKey: Map<String, ReturnProductsRequest.Detail>,
    returnReason: String,
    onRetry: () -> Unit,
    detailState: MutableState<SalesDocumentEntity.DetailResponse?>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onSubmit: () -> Unit,
    onCancel: () -> Unit
) {
    when (uiState) {
        is AsyncLoading -> {
            // While loading, the loader takes the whole screen and the pull-refresh indicator is
            // not shown.
            InventoryComposables.LoadingBox(Modifier.fillMaxSize())
        }

        is AsyncError -> {
            // On error, AppUtils.errorMessage turns the throwable into text, and retry goes
            // straight back to the caller.
            InventoryComposables.ErrorState(message = AppUtils.errorMessage(uiState.throwable), onRetryPressed = onRetry)
        }

        is AsyncData -> {
            // The data itself may be null, so every header field below is read through safe calls.
            val detail = uiState.data

            Box(modifier = Modifier.padding(paddingValues)) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(15.dp),
                ) {
                    // A null document or number is printed by the string template as the text null
                    // rather than hiding the line.
                    Text(
                        text = "Documento #${detail?.documentNumber}",
                        modifier = Modifier.padding(bottom = 8.dp),
                        fontWeight = FontWeight.Bold
                    )
                    // A missing creation date is passed to convertIsoToLocal as an empty string
                    // instead of null.
                    Text(
                        text = "${detail?.customer?.typePerson?.fullName} | ${convertIsoToLocal(detail?.createdAt ?: "")}",
                        modifier = Modifier.padding(bottom = 15.dp),
                        fontSize = 12.sp,
                        lineHeight = 18.sp
                    )
                    // The count is the number of detail lines, not the sum of their quantities; a
                    // null list shows null here.
                    Text(
                        text = "Productos (${detail?.details?.size})",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Haz clic en “devolver” a los productos que desees",
                        fontSize = 12.sp
                    )

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(1f)
                            .padding(vertical = 15.dp)
                    ) {
                        // A null detail list becomes empty, so no rows are drawn. A line with no
                        // entry in quantityKey shows 0: if the map holds "12" with quantity 3.0,
                        // only the row whose id is 12 shows 3.0. A new handler is built for each
                        // row on every composition.
                        items(detail?.details.orEmpty()) { item ->
                            showDetailContent(
                                item,
                                returnReason,
                                quantityKey[item.id.toString()]?.quantity ?: 0f,
                                DetailLoadedHandler(scope, detailState, sheetState) as (Any) -> Unit
                            )
                        }
                    }

                    // Enabled only if at least one pending entry has a quantity above zero; a null
                    // quantity counts as 0, and an empty map keeps the button disabled.
                    Button(
                        onClick = onSubmit,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = quantityKey.values.any { item -> (item.quantity ?: 0f) > 0 }
                    ) { Text("Confirmar") }

                    OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                        Text(text = "Cancelar")
                    }
                }

                // The indicator is drawn over the column inside the same Box, pinned to the top,
                // and follows the data state's own isLoading flag.
                PullRefreshIndicator(
                    refreshing = uiState.isLoading,
                    state = listState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}
