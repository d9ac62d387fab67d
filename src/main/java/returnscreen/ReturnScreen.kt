package returnscreen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.binding.adapters.ReceiptHelper.Companion.collectStateFlow
import app.dispatch.FingerprintContent
import app.dispatch.SwitchLambda2
import app.returns.ReturnViewModel
import app.returns2.CollectReturnsLambda
import app.returns2.ReturnSectionContent
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import ui.async.ResultState

/**
 * The returns flow's confirm route ("confirmReturn"): the sale document with the lines picked for the return and a
 * reason; "Devolver" sends the note (SwitchLambda2 kind 26) and a saved note goes on through [onClickBack].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun ReturnScreen(onBackNavClicked: () -> Boolean, returnViewModel: ReturnViewModel, onClickBack: () -> Any?) {
    val scaffoldState = rememberScaffoldState()
    val saleDocument = collectStateFlow(returnViewModel.saleDocument)
    val returns = collectStateFlow(returnViewModel.uiState)
    val reason = remember { mutableStateOf("") }
    val pullRefreshState = rememberPullRefreshState(saleDocument.value.isLoading, returnViewModel::refresh)
    val submit = remember(returnViewModel) { SwitchLambda2(returnViewModel, 26) }
    // The send's result: a saved note leaves the screen, an error shows in the snackbar.
    LaunchedEffect(returnViewModel) { CollectReturnsLambda(returnViewModel, { onClickBack() }, scaffoldState.snackbarHostState) }
    Scaffold(scaffoldState = scaffoldState, topBar = { FingerprintContent(25) { onBackNavClicked() }() }) { padding ->
        ReturnSectionContent(
            padding,
            saleDocument.value as ResultState<SalesDocumentEntity?>,
            returnViewModel::refresh,
            pullRefreshState,
            returns.value.values.toList(),
            returnViewModel.symbol,
            { note -> submit(note) },
            reason
        )
    }
}
