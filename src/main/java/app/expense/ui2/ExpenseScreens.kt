/*
 * Compose screens for company expenses: ExpensesScreen reads a view model's flows and hands them,
 * with its actions, to ExpensesContent. ExpensesContent wraps the page body in a modal bottom
 * sheet that lists master expenses to pick from. The selection lives in one shared state holder:
 * the sheet writes it, a submit clears it, and the page body also receives it. ExpensesBody
 * renders a NodeBase as an error dialog, a loading indicator or sorted ExpenseCompanyItem rows.
 * When the create-expense activity returns, the expenses are refreshed.
 */
@file:JvmName("ExpenseScreens")

package app.expense.ui2

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.material.AppBarActions
import app.compose.material.AppButton
import app.expense.ExpenseViewModel as CreateExpenseViewModel
import com.dorsaren.makipos.app.ui.activity.CreateExpensesActivity
import app.expense.FixedCostState
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.ui.dialog.ErrorMessageDialog
import app.common.CommonUi.LoadingDialog
import app.ui.progress.LoadingIndicator
import app.util.getErrorMessage
import com.dorsaren.makipos.data.entity.ExpenseCompany
import com.dorsaren.makipos.data.entity.MasterExpense
import kotlinx.coroutines.launch

/**
 * Renders one bordered row with the description in bold, the amount prefixed "S/ " and an overflow
 * menu. "Editar" calls onClick and "Eliminar" calls onLongClick, each closing the menu first so it
 * does not stay open after the action.
 */
@Composable
fun ExpenseCompanyItem(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    company: ExpenseCompany,
    onDelete: () -> Unit,
) {

    // Menu open flag, remembered per row so each row's menu opens on its own and survives
    // recomposition.
    var expandedOptions by remember { mutableStateOf(false) }

    // The top padding comes before the border, so it spaces rows apart outside the outline, while
    // the final start padding insets the content inside it.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .border(0.5.dp, Color.LightGray, roundedShape)
            .clip(roundedShape)
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = "",
            modifier = Modifier
                .size(18.dp)
                .padding(end = 6.dp),
            tint = MaterialTheme.colors.onSurface,
        )
        Text(
            text = company.description,
            style = LocalTextStyle.current.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
            ),
        )
        Spacer(modifier = Modifier.weight(weight = 1F, fill = true))
        Text(text = "S/ ${company.amount}")
        Box {
            IconButton(onClick = { expandedOptions = true }) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = expandedOptions,
                onDismissRequest = { expandedOptions = false },
            ) {
                DropdownMenuItem(onClick = {
                    expandedOptions = false
                    onClick()
                }) {
                    Text(text = "Editar")
                }
                DropdownMenuItem(onClick = {
                    expandedOptions = false
                    onLongClick()
                }) {
                    Text(text = "Eliminar")
                }
            }
        }
    }
}

/**
 * An integer argument means a percent of the shorter side, so a 48 dp tall row gets corners of
 * about 3.84 dp. Border and clip share this shape so their outlines match.
 */
val roundedShape = RoundedCornerShape(8)

@Composable
fun ExpensesScreen() {
    val viewModel: CreateExpenseViewModel = viewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val masterExpenses by viewModel.masterExpenses.collectAsStateWithLifecycle()
    val myExpenses by viewModel.myExpenses.collectAsStateWithLifecycle()
    // Requires the hosting context to be an AppCompatActivity; any other context makes this cast
    // throw.
    val activity = LocalContext.current as AppCompatActivity
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // The result code and data are ignored: whatever the started activity returns, the expense
    // list is reloaded.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshExpenses()
    }

    if (isLoading) {
        LoadingDialog()
    }

    ExpensesContent(
        state = uiState,
        onBack = activity.onBackPressedDispatcher::onBackPressed,
        masterExpenses = masterExpenses,
        myExpenses = myExpenses,
        onCreateMasterExpense = viewModel::createMasterExpense,
        onRefreshExpenses = viewModel::refreshExpenses,
        onRefreshMyExpenses = viewModel::refreshMyExpenses,
        scaffoldState = scaffoldState,
        createExpense = FunctionWrapper(viewModel::createExpenses),
        onDeleteExpense = viewModel::deleteExpense,
        onDeleteMasterExpense = viewModel::deleteMasterExpense,
        onAddExpense = { launcher.launch(Intent(activity, CreateExpensesActivity::class.java)) },
    )

    // Shows the view model's messages in the snackbar
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and lasts as long as the screen is composed.
        // showSnackbar suspends until the current snackbar is dismissed, so messages appear one
        // after another.
        viewModel.messages.collect { scaffoldState.snackbarHostState.showSnackbar(it) }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExpensesContent(
    state: FixedCostState?,
    masterExpenses: NodeBase,
    myExpenses: NodeBase,
    onBack: () -> Unit,
    onAddExpense: () -> Unit,
    onCreateMasterExpense: suspend (String) -> Unit,
    onRefreshExpenses: () -> Unit,
    onRefreshMyExpenses: () -> Unit,
    scaffoldState: ScaffoldState,
    createExpense: FunctionWrapper,
    onDeleteExpense: (Int) -> Unit,
    onDeleteMasterExpense: (Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Half-expanded is skipped, so the sheet moves only between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // The state object itself is kept so it can be handed to the page body, which then reads and
    // writes the same selection that this function clears.
    val selected = remember { mutableStateOf<MasterExpense?>(null) }
    var selectedExpense by selected

    // Clears the selection once the sheet leaves the composition
    if (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
        // Keyed on Unit and entered only while the sheet is not Hidden, so onDispose runs as the
        // sheet returns to Hidden and the selection is reset for the next opening.
        DisposableEffect(Unit) {
            onDispose { selectedExpense = null }
        }
    }

    val context = LocalContext.current
    // Recomputed only when a new masterExpenses value arrives; a null unpack result gives an empty
    // sheet.
    val expenseOptions = remember(masterExpenses) { masterExpenses.unpack() ?: emptyList() }

    // Enabled only while the sheet is visible, so back first closes the sheet and otherwise falls
    // through to the activity's default handling.
    BackHandler(sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    // The wrapped function is cast to (Int, Float) -> Unit on each call. After it runs, the
    // selection is cleared and then the sheet is hidden.
    val onSubmit: (Int, Float) -> Unit = { id, amount ->
        (createExpense.getFunctionDelegate() as (Int, Float) -> Unit)(id, amount)
        selectedExpense = null
        scope.launch { sheetState.hide() }
    }

    val onSelect: (String) -> Unit = { name ->
        scope.launch {
            // Suspends until creation finishes, so the sheet hides only afterwards.
            onCreateMasterExpense(name)
            sheetState.hide()
        }
    }

    // Tapping an option only records it as the selected expense; the sheet stays open.
    ModalBottomSheetLayout(
        sheetContent = {
            expenseOptions.forEach { expense ->
                Text(
                    text = expense.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { selectedExpense = expense }
                        .padding(16.dp),
                )
            }
        },
        sheetState = sheetState,
        content = {
            // The screen's body: the title bar with the warehouse's button (onAddExpense), and the lists (CartTypeMappings).
            ExpenseScreenLambda(onBack, scaffoldState, onAddExpense, state, scope, onSelect, sheetState, masterExpenses, onSubmit,
                onDeleteExpense, onRefreshExpenses, myExpenses, onRefreshMyExpenses, context, onDeleteMasterExpense, selected)
                .invoke(currentComposer, 0)
        },
    )
}

/**
 * Maps a NodeBase to UI: an error shows a dialog whose dismissal calls onBack, loading shows a 120
 * dp indicator, success lists expense rows, and any other value renders nothing.
 */
@Composable
fun ExpensesBody(
    state: NodeBase,
    onDelete: (id: Int) -> Unit,
    onEdit: () -> Unit,
    onBack: () -> Unit
) {

    when (state) {
        is ErrorState -> ErrorMessageDialog(message = state.error.getErrorMessage(), onDismiss = onBack)
        LoadingState -> LoadingIndicator(modifier = Modifier.height(120.dp))
        is SuccessState -> {
            val expenseList = remember(state) {
                // Sorted once per state instance and remembered, so recompositions do not sort
                // again.
                state.result.asSequence().sortedWith(ExpensePositionComparator()).toList()
            }
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // Caps the column at the incoming maximum height reported by BoxWithConstraints.
                Column(modifier = Modifier.heightIn(max = maxHeight)) {
                    // Every row gets the same onEdit with no id. Deletion goes through the row's
                    // "Eliminar" item, which reaches onLongClick and passes that row's
                    // idExpenseCompany.
                    expenseList.forEach { expense ->
                        ExpenseCompanyItem(
                            onClick = onEdit,
                            onLongClick = { onDelete(expense.idExpenseCompany) },
                            company = expense,
                            onDelete = {},
                        )
                    }
                }
            }
        }
    }
}

/**
 * Keeps the theme's h6 style and only overrides the font size to 16 sp.
 */
@Composable
fun expenseTextStyle(): TextStyle = MaterialTheme.typography.h6.copy(fontSize = 16.sp)
