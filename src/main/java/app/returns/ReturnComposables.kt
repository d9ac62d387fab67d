@file:JvmName("ReturnComposables")

package app.returns

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.async.ResultState as AsyncState
import app.purchase.ActionLambda2
import app.binding.adapters.ReceiptHelper.Companion.collectStateFlow
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import kotlinx.coroutines.flow.update

/**
 * Shows one sale-document line inside a card with a 10dp top gap and 6dp rounded corners.
 */
@Composable
fun showDetailContent(
    item: SalesDocumentEntity.DetailResponse,
    symbol: String,
    detail: Float,
    onRefundClick: (Any) -> Unit
) {
    val product = item.product
    if (product != null) {
        // These product values are read but not used here.
        product.name
        if (!product.inlineFeatures.isNullOrEmpty()) {
            product.inlineFeatures
        } else {
            if (!product.autoBarcode.isNullOrEmpty()) {
                product.autoBarcode
            }
            if (!item.brandName.isNullOrEmpty()) {
                item.brandName
            }
        }
    }
    Card(
        modifier = Modifier.padding(top = 10.dp),
        shape = RoundedCornerShape(6.dp),
        elevation = 3.dp
    )
    {
        ReturnDetailItem(
            item,
            onRefundClick,
            detail,
            symbol
        )()
    }
}


/**
 * This function shows a confirmation screen for a return operation.
 * It feeds the ViewModel's state into the
 * [showSaleDocumentContent] Composable function.
 *
 * @param onBackPressed Callback executed when the user wants to go back.
 * @param viewModel The ViewModel containing the return state and logic.
 * @param onConfirm Callback executed when the return is confirmed.
 */
@Composable
fun showConfirmScreen(
    onBackPressed: () -> Unit,
    viewModel: ReturnViewModel,
    onConfirm: () -> Unit
) {
    // Collect the ViewModel's flows and pass their current values to the Composable.
    val value = collectStateFlow(viewModel.saleDocument)
    val collectAsState2 = collectStateFlow(viewModel.uiState)

    // A quantity confirmed in the sheet goes to ActionLambda2 kind 3, which puts the rescaled return
    // line into the map under the detail's id (a quantity of 0 removes it).
    showSaleDocumentContent(
        onBackPressed,
        value.value,
        viewModel::refresh,
        viewModel.symbol,
        ActionLambda2(viewModel, 3) as (SalesDocumentEntity.DetailResponse, Float) -> Unit,
        onConfirm,
        collectAsState2.value,
    )
}

/**
 * This Composable function displays the UI for the return confirmation screen
 * inside a modal bottom sheet layout.
 *
 * @param onBackPressed Callback for the back navigation action.
 * @param saleDocument The current state of the sale document to be displayed.
 * @param onRefresh Callback to reload the sale document.
 * @param symbol The symbol to be used for displaying monetary values.
 * @param addDetail Callback invoked from the bottom sheet content.
 * @param onConfirm Callback to submit the return request.
 * @param map The values collected for the return.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showSaleDocumentContent(
    onBackPressed: () -> Unit,
    saleDocument: AsyncState<*>,
    onRefresh: () -> Unit,
    symbol: String,
    addDetail: (SalesDocumentEntity.DetailResponse, Float) -> Unit,
    onConfirm: () -> Unit,
    map: Map<String, Any?>
) {
    // The sheet starts hidden. With skipHalfExpanded it moves only between hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The same scope and sheetState go to both the sheet content and the scaffold, so both act on
    // one sheet. The scope is cancelled when this composable leaves the composition.
    val detail = rememberCoroutineScope()
    // The pull indicator shows while saleDocument is loading, and pulling calls onRefresh.
    val pullRefreshState = rememberPullRefreshState(saleDocument.isLoading, onRefresh)
    // Holds the detail shown in the sheet across recompositions. It is null until something sets
    // it.
    val details = remember { mutableStateOf<SalesDocumentEntity.DetailResponse?>(null) }
    ModalBottomSheetLayout(
        sheetContent = { ReturnSheetContent(details, { item, count -> addDetail(item, count.toFloatOrNull() ?: 0f) }, detail, sheetState) },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
    ) {
        ReturnScaffoldContent(
            detail,
            sheetState,
            pullRefreshState,
            details,
            symbol,
            map,
            onBackPressed,
            onRefresh,
            onConfirm,
            saleDocument
        ).invoke(currentComposer, 0)
    }
}
