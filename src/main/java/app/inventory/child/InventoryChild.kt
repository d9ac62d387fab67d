/*
 * Loads the child inventories of one parent inventory and supplies the composable pieces that show
 * them. The view model reads the parent id from saved state, fetches the list once on creation,
 * and pairs it with a summary line that shows an error in place of the count. The UI pieces share
 * a showConfirm flag. TopBar raises it when leaving with a non-empty list, and the confirm and
 * dismiss buttons lower it. Content draws the summary and one row per child.
 */
package app.inventory.child

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.flow.AppUtils
import app.inventory.compose.InventoryComposables
import com.dorsaren.makipos.app.inventories.child.InventoryChildListActivity
import com.dorsaren.makipos.data.entity.InventoryChildEntity
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Leaves the child inventories screen (InventoryComposables.InventoryChildListScreen). */
fun interface InventoryNavigator {
    /**
     * TopBar calls this only while the list is empty. Otherwise the confirmation is shown first.
     */
    fun back()
}

/** The child inventories of the inventory "inventoryFatherId" (inventories/{id}/children), loaded on creation. */
class InventoryChildViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * A missing key falls back to 0, which is still used as the id for the request.
     */
    private val inventoryFatherId: Int = savedStateHandle["inventoryFatherId"] ?: 0

    /**
     * This stays empty until the request returns, and for good if it fails.
     */
    val children = MutableStateFlow<List<InventoryFatherEntity>>(emptyList())

    /** The line over the list: how many child inventories there are, or why they could not be read. */
    private val error = MutableStateFlow<String?>(null)
    /**
     * A set error replaces the count. For example, three children and no error give "3
     * inventarios". Eager start keeps a value ready before any collector subscribes, and "" shows
     * until combine first emits.
     */
    val summary: StateFlow<String> = combine(children, error) { list, message -> message ?: "${list.size} inventarios" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    init {
        // The request runs in viewModelScope, so it is tied to this view model's lifetime.
        viewModelScope.launch {
            try {
                children.value = ApiFactory.getRangeApi().getInventoryChildren(inventoryFatherId)
            } catch (e: Exception) {
                // Any exception leaves children empty and puts the message into summary instead of
                // the count.
                error.value = AppUtils.errorMessage(e)
            }
        }
    }
}

/** The child inventories screen's parts; leaving with children listed asks first. */
object InventoryChildUi {
    val confirmTitle: @Composable () -> Unit = { Text("Salir") }
    val confirmText: @Composable () -> Unit = { Text("\u00bfDesea salir del inventario?") }

    /**
     * The dialog flag is cleared before finishing, so a null activity still hides the dialog.
     */
    @Composable
    fun ConfirmButton(activity: InventoryChildListActivity?, children: State<List<Any?>>, showConfirm: MutableState<Boolean>) {
        TextButton(onClick = {
            showConfirm.value = false
            activity?.finish()
        }) { Text("Si") }
    }

    @Composable
    fun DismissButton(showConfirm: MutableState<Boolean>) {
        TextButton(onClick = { showConfirm.value = false }) { Text("No") }
    }

    /**
     * The back icon checks the list at click time. An empty list leaves through the navigator,
     * while a non-empty one only sets showConfirm.
     */
    @Composable
    fun TopBar(navigator: InventoryNavigator, children: State<List<Any?>>, showConfirm: MutableState<Boolean>) {
        TopAppBar(
            title = { Text("Inventarios") },
            navigationIcon = {
                IconButton(onClick = { if (children.value.isEmpty()) navigator.back() else showConfirm.value = true }) {
                    Icon(Icons.Filled.ArrowBack, null)
                }
            }
        )
    }

    @Composable
    fun Content(padding: PaddingValues, viewModel: InventoryChildViewModel, children: State<List<Any?>>, summary: State<String>) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(summary.value, Modifier.padding(16.dp), style = MaterialTheme.typography.subtitle2)
            LazyColumn {
                // Each item is cast to InventoryFatherEntity, so any other type in the list throws
                // here.
                items(children.value) { child ->
                    val entity = child as InventoryFatherEntity
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        // A missing name shows dashes. The zone and status lines are left out when
                        // null.
                        Text(entity.name ?: "----", style = MaterialTheme.typography.subtitle1)
                        entity.zone?.let { Text("Zona: $it") }
                        entity.statusName?.let { Text("Estado: $it") }
                    }
                    Divider()
                }
            }
        }
    }

    /** The search field over the counted products. */
    @Composable
    fun SearchField(query: MutableState<String>, onSearchChange: (String) -> Unit) {
        // On each keystroke the shown text is updated first, then the caller is notified.
        OutlinedTextField(
            value = query.value,
            onValueChange = {
                query.value = it
                onSearchChange(it)
            },
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            singleLine = true,
            label = { Text("Buscar") }
        )
    }

    /** A counted product: system stock, counted quantity and the difference. */
    @Composable
    fun ChildDetails(product: InventoryChildEntity) {
        // Three equal weights split the row width evenly.
        Row {
            Text("Stock: " + product.stock, Modifier.weight(1f))
            Text("Conteo: " + product.computed, Modifier.weight(1f))
            Text("Dif.: " + product.diff, Modifier.weight(1f))
        }
    }

    @Composable
    fun DetailItem(detail: Any?) {
        // Items of any other type, including null, render nothing.
        if (detail is InventoryChildEntity) InventoryComposables.InventoryChildItem(detail)
    }
}
