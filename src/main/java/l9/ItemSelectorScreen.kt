/*
 * Shows one list kind from ItemSelectorViewModel and lets the user pick from it, either by a
 * single tap or by ticking several rows and pressing Aceptar. The screen reads type, param, flags
 * and the first selection from viewModel.state. It keeps the search text itself and asks the view
 * model to filter again on each edit, then draws whatever viewModel.items holds. Every pick goes
 * through finishWith, which hands the items back and closes the screen.
 */
package l9

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.SuccessState
import app.onboarding2.ItemSelectorViewModel
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity

/**
 * OnBoardingListFragment's list for the kinds after the units (warehouses, provinces, cities, ...; ContentLambda mode 0):
 * ItemSelectorViewModel's items filtered by name. The picked items go back to the opener as "items", as the list
 * screens give them; a single selection returns on the first tap.
 */
object ItemSelectorScreen {

    @JvmStatic
    @Composable
    fun Content(viewModel: ItemSelectorViewModel = viewModel()) {
        val state by viewModel.state.collectAsState()
        val activity = LocalContext.current as? Activity
        var search by remember { mutableStateOf("") }
        // Remembered once from the first state's currentSelection; later changes to
        // state.currentSelection do not reset it, so the ticks made here survive recomposition.
        val selection = remember { state.currentSelection.toMutableStateList() }
        // Keyed on state.type, so the first load runs on entry and again only when the type
        // changes; a change of param alone does not rerun it.
        LaunchedEffect(state.type) { viewModel.filterItems(state.type, paramFilter = state.param) }
        // Over a form (OnBoardingListFragment in the form's activity) the list closes alone and hands the items back.
        val close: () -> Unit = { if (activity is FragmentActivity && activity !is OnBoardingCategoryActivity) activity.supportFragmentManager.popBackStack() else activity?.finish() }
        // The same activity test as close picks both halves: a fragment result pairs with
        // popBackStack, and an activity result pairs with finish. The items are copied into an
        // ArrayList so they can be stored as a Serializable list.
        val finishWith = { items: List<OnBoardingListItem> ->
            if (activity is FragmentActivity && activity !is OnBoardingCategoryActivity) {
                // The type travels with the items so the form listening under resultCode can tell
                // which kind of list answered.
                activity.supportFragmentManager.setFragmentResult(state.resultCode, bundleOf("items" to ArrayList(items), "type" to state.type))
            } else activity?.setResult(Activity.RESULT_OK, Intent().putExtra("items", ArrayList(items)))
            close()
        }
        // Aceptar shows only for multiple, editable selection; single selection returns from the
        // row tap instead.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(state.type.label.replaceFirstChar { it.uppercase() }) },
                    navigationIcon = {
                        IconButton(onClick = close) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                    actions = {
                        if (state.isMultiple && !state.onlyRead) TextButton(onClick = { finishWith(selection.toList()) }) { Text("Aceptar") }
                    }
                )
            }
        ) { padding ->
            Column(Modifier.padding(padding)) {
                OutlinedTextField(
                    search,
                    {
                        // Each keystroke stores the text and refilters through the view model with
                        // the same type and param, so the name matching happens there, not in this
                        // screen.
                        search = it
                        viewModel.filterItems(state.type, false, it, state.param)
                    },
                    Modifier.fillMaxWidth().padding(16.dp),
                    label = { Text("Buscar") }
                )
                val loaded = viewModel.items.value
                // Any other result, loading or failed, shows only the spinner below.
                if (loaded is SuccessState) {
                    LazyColumn {
                        // A value that is not a List throws ClassCastException; elements that are
                        // not OnBoardingListItem are dropped.
                        items((loaded.value as List<*>).filterIsInstance<OnBoardingListItem>()) { item ->
                            val checked = selection.any { it.id == item.id }
                            // Rows match the selection by id, not by instance, so an item carried
                            // in from currentSelection shows as ticked. Disabled items and
                            // read-only lists ignore taps.
                            Row(
                                Modifier.fillMaxWidth().clickable(enabled = item.enabled && !state.onlyRead) {
                                    // In multiple mode a tap toggles the item. For example, with
                                    // selection [id 3], tapping id 3 removes every entry with that
                                    // id, and tapping id 5 appends it.
                                    if (!state.isMultiple) finishWith(listOf(item))
                                    else if (checked) selection.removeAll { it.id == item.id } else selection.add(item)
                                }.padding(horizontal = 16.dp, vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The Checkbox has no handler of its own, so only the row's click
                                // changes it.
                                if (state.isMultiple) Checkbox(checked, null)
                                Column {
                                    Text(item.name)
                                    item.subTitle?.let { Text(it, style = MaterialTheme.typography.caption) }
                                    item.description?.let { Text(it, style = MaterialTheme.typography.caption) }
                                }
                            }
                        }
                    }
                } else {
                    CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
                }
            }
        }
    }
}
