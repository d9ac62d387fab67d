/*
 * Holds the Compose pieces of the category screen: the top bar, the list with search and pull to
 * refresh, the selectable rows, the new-category sheet, and handlers that send actions to
 * CategoryViewModel. A row tap reaches onSelect, and onCategorySelected then either sends "OPEN"
 * to handleAction, which opens that category's children, or ends the activity with the category as
 * its result. The sheet sends "SAVE" with a name and code pair. handleAction creates the category,
 * closes the sheet and resets the loading and editing state. onEvent then passes the created
 * category on as if it had been tapped.
 */
package app.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.flow.AppUtils
import app.inventory.compose.InventoryComposables
import app.model.ErrorState
import app.model.NodeBase
import app.model.SuccessState
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The category screen's parts (InventoryComposables.CategoryRoute / CategoryListScreen / SelectableList). */
@OptIn(ExperimentalMaterialApi::class)
object CategoryUi {
    val retryLabel: @Composable RowScope.() -> Unit = { Text("Reintentar") }

    val loadingDialogContent: @Composable () -> Unit = {
        Card {
            Row(Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator()
                Text("Guardando", Modifier.padding(start = 16.dp))
            }
        }
    }

    /** Pull to refresh: the spinner shows for the reload and a moment after it. */
    fun refresh(onRefresh: () -> Unit, scope: CoroutineScope, refreshing: MutableState<Boolean>) {
        // The flag is raised before onRefresh runs and cleared 500 ms after it returns. The
        // indicator therefore stays visible for at least half a second, even when onRefresh
        // returns at once.
        scope.launch {
            refreshing.value = true
            onRefresh()
            delay(500)
            refreshing.value = false
        }
    }

    /**
     * A list item shows its name. Any other value shows its toString, and null shows "null".
     */
    private fun label(item: Any?) = (item as? OnBoardingListItem)?.name ?: item.toString()

    @Composable
    fun TopBar(mode: ContentState, activity: AppCompatActivity?) {
        // The title is the mode label with its first letter uppercased, e.g. "marca" becomes
        // "Marca". The back arrow goes through the activity's back dispatcher and does nothing
        // without an activity.
        TopAppBar(
            title = { Text(mode.label.replaceFirstChar { it.uppercase() }) },
            navigationIcon = {
                IconButton(onClick = { activity?.onBackPressedDispatcher?.onBackPressed() }) { Icon(Icons.Filled.ArrowBack, null) }
            }
        )
    }

    /** The search field, the list (or its loading / error state) with pull to refresh, and the add button. */
    @Composable
    fun ListContent(
        padding: PaddingValues,
        pullRefreshState: PullRefreshState,
        data: NodeBase,
        onRefresh: () -> Unit,
        mode: ContentState,
        onSearchChange: (String) -> Unit,
        showAddButton: Boolean,
        onOpenNewCategory: () -> Unit,
        selected: SnapshotStateList<Any?>,
        multiSelect: Boolean,
        onSelect: (Any?) -> Unit,
        showCheck: Boolean,
        searchValue: MutableState<TextFieldValue>,
        refreshing: MutableState<Boolean>
    ) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Each edit stores the whole TextFieldValue, which keeps the cursor and selection, and
            // passes only the text to onSearchChange.
            OutlinedTextField(
                value = searchValue.value,
                onValueChange = {
                    searchValue.value = it
                    onSearchChange(it.text)
                },
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                singleLine = true,
                label = { Text("Buscar " + mode.label) }
            )
            // weight(1f) gives the list the height left between the field and the button.
            // pullRefresh sits on the Box, so the gesture works over the list, the error view and
            // the loading view alike.
            Box(Modifier.weight(1f).fillMaxWidth().pullRefresh(pullRefreshState)) {
                // The success value is cast to a list without a check. The error view's retry runs
                // the same onRefresh. Any other state, such as loading, shows the loading box.
                when (data) {
                    is SuccessState -> InventoryComposables.SelectableList(
                        Modifier.fillMaxSize(), data.value as List<Any?>, selected, multiSelect, onSelect, showCheck
                    )
                    is ErrorState -> InventoryComposables.ErrorState(error = data.error, onRetryPressed = onRefresh)
                    else -> InventoryComposables.LoadingBox()
                }
                // Drawn last in the Box so it lies above the content; it follows refreshing, which
                // refresh() raises and clears.
                PullRefreshIndicator(refreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
            }
            if (showAddButton) {
                Button(onClick = onOpenNewCategory, modifier = Modifier.fillMaxWidth().padding(8.dp)) { Text("Nuevo") }
            }
        }
    }

    /** One row per item; a tap picks it (toggling it among the picks when several may be chosen). */
    fun selectableItems(
        scope: LazyListScope,
        data: List<Any?>,
        showCheck: Boolean,
        multiSelect: Boolean,
        onSelect: (Any?) -> Unit,
        selected: List<Any?>
    ) {
        // One lazy item per entry, looked up by index.
        scope.items(data.size) { index ->
            val item = data[index]
            Row(
                Modifier.fillMaxWidth().clickable {
                    // Picks are toggled only when several may be chosen and the list can be
                    // changed. remove returns false when the item was absent, so a first tap adds
                    // it and a second removes it. onSelect runs after the toggle, so it sees the
                    // updated picks; with a single choice the picks are left untouched.
                    if (multiSelect && selected is MutableList<Any?>) {
                        if (!selected.remove(item)) selected.add(item)
                    }
                    onSelect(item)
                }.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(label(item))
                // The check needs both showCheck and the item among the picks; contains compares
                // with equals.
                if (showCheck && selected.contains(item)) Icon(Icons.Filled.Check, null)
            }
        }
    }

    /** "OPEN" shows a category's children; "SAVE" creates the one typed in the sheet (its name and code). */
    fun handleAction(
        action: Any?,
        category: Any?,
        keyboardController: SoftwareKeyboardController?,
        scope: CoroutineScope,
        viewModel: CategoryViewModel,
        sheetState: ModalBottomSheetState,
        context: Context,
        showLoading: MutableState<Boolean>,
        uiState: State<CategoryUiState>,
        scaffoldState: ScaffoldState,
        editingCategory: MutableState<Any?>
    ) {
        // Any other action is ignored.
        when (action) {
            "OPEN" -> viewModel.open(category as OnBoardingListItem)
            "SAVE" -> {
                // "SAVE" expects the Pair built by SheetContent. Any other payload throws a
                // ClassCastException here.
                val (name, code) = category as Pair<*, *>
                keyboardController?.hide()
                // Runs in a coroutine because create and sheetState.hide both suspend.
                scope.launch {
                    showLoading.value = true
                    try {
                        // The sheet closes only when creation succeeds. A failure leaves it open
                        // and shows the error in a snackbar.
                        viewModel.create(name as String, code as String)
                        sheetState.hide()
                    } catch (e: Exception) {
                        scaffoldState.snackbarHostState.showSnackbar(AppUtils.errorMessage(e))
                    } finally {
                        // Runs on success and on failure, so the loading state and the edited
                        // category never stay set.
                        showLoading.value = false
                        editingCategory.value = null
                    }
                }
            }
        }
    }

    /** A category with children opens; any other is the screen's answer ("items", as the list screens give it). */
    fun onCategorySelected(item: Any?, onCategoryAction: (Any?, Any?) -> Unit, activity: AppCompatActivity?, uiState: State<CategoryUiState>) {
        // A tap on anything that is not a list item is ignored.
        val category = item as? OnBoardingListItem ?: return
        // A category with children opens one level deeper instead of being returned.
        if (category.hasChildren) {
            onCategoryAction("OPEN", category)
        } else if (activity != null) {
            // A leaf comes back as RESULT_OK with a one-element list under "items", and the screen
            // closes. Without an activity the tap does nothing.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("items", arrayListOf(category)))
            activity.finish()
        }
    }

    /** The new category's name and code. */
    @Composable
    fun SheetContent(onCategoryAction: (Any?, Any?) -> Unit, uiState: State<CategoryUiState>, showLoading: MutableState<Boolean>) {
        // remember keeps the typed text across recompositions; nothing here clears it after a
        // save.
        val name = remember { mutableStateOf("") }
        val code = remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The last opened category is where the new one will go, e.g. after opening "Bebidas"
            // the title reads "Nueva subcategoría de Bebidas".
            val parent = uiState.value.parents.lastOrNull()
            Text(if (parent == null) "Nueva categor\u00eda" else "Nueva subcategor\u00eda de " + parent.name)
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nombre") }, singleLine = true)
            OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text("C\u00f3digo") }, singleLine = true)
            // Enabled only with a non-blank name and while no save runs, so a second tap cannot
            // start another create. The code may be left empty.
            Button(
                onClick = { onCategoryAction("SAVE", name.value to code.value) },
                enabled = name.value.isNotBlank() && !showLoading.value,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) { Text("Guardar") }
        }
    }

    @Composable
    fun Content(
        viewModel: CategoryViewModel,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        scaffoldState: ScaffoldState,
        uiState: State<CategoryUiState>,
        onCategorySelected: (Any?) -> Unit
    ) {
        // Refresh and search go straight to the view model, and showCheck false hides the check
        // marks. The add button opens the sheet from a coroutine because show suspends.
        InventoryComposables.CategoryListScreen(
            mode = uiState.value.mode,
            onOpenNewCategory = { scope.launch { sheetState.show() } },
            scaffoldState = scaffoldState,
            data = uiState.value.data,
            onRefresh = viewModel::load,
            onSearchChange = viewModel::search,
            onSelect = onCategorySelected,
            showCheck = false
        )
    }

    /** A new list kind loads its list. */
    fun onModeChanged(viewModel: CategoryViewModel, uiState: State<CategoryUiState>) {
        // Reloads for any mode; the state passed in is not read.
        viewModel.load()
    }

    /** A category just created is picked as if tapped. */
    fun onEvent(event: State<Any?>, onCategorySelected: (Any?) -> Unit, uiState: State<CategoryUiState>) {
        // A null event is ignored. Any other value goes to the given onCategorySelected, so the
        // caller's tap rule decides what happens to the new category.
        val created = event.value ?: return
        onCategorySelected(created)
    }
}
