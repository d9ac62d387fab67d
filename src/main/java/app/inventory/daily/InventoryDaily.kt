package app.inventory.daily

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.inventory.ui.InventorySelectorProvider
import app.inventory.ui.InventorySelectorResult
import app.inventory.ui.InventorySelectorType
import app.purchase2.StateUpdateHandler
import androidx.compose.runtime.mutableStateOf
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity
import com.dorsaren.makipos.data.entity.WarehouseEntity

/** The inventory type chooser's small parts (InventoryComposables.InventoryTypeSelector and its steps). */
object InventoryDailyUi {
    val backIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, null) }
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }
    val continueLabel: @Composable RowScope.() -> Unit = { Text("Continuar") }

    /** A card has no trailing action unless one is given. */
    val defaultTrailing: @Composable RowScope.() -> Unit = {}

    @Composable
    fun ChooseCategoryButton(onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text("Escoger") }
    }

    /** The option card's row: its picture, title and description, then the trailing action. */
    @Composable
    fun OptionCardContent(trailing: @Composable RowScope.() -> Unit, painter: Painter, title: String, description: String) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painter, contentDescription = null, modifier = Modifier.size(48.dp))
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title, style = MaterialTheme.typography.subtitle1)
                Text(description, style = MaterialTheme.typography.body2)
            }
            trailing()
        }
    }
}

/**
 * The chooser's steps: the type cards (0 daily, 1 normal, 2 advanced, 3 serial, as InventorySelectorType) lead to
 * the daily options (step 1) or the serial setup (step 2); the others are picked at once (StateUpdateHandler action 5).
 * A pick goes out as an InventorySelectorResult (its type, the chosen category or warehouse, and a title).
 */
object InventoryTypeRouter {

    fun onTypeSelected(type: Int, step: MutableState<Int>, onSelect: (Any?) -> Unit) {
        StateUpdateHandler(step as MutableState<Any?>, onSelect, 5).invoke(InventorySelectorType.entries[type])
    }

    /** Daily inventory over every product with stock. */
    fun selectAllWithStock(onSelect: (Any?) -> Unit) {
        onSelect(InventorySelectorResult(0, title = "Todos los productos con STOCK"))
    }

    /** The category list, one pick; the answer comes to [onCategoryResult]. */
    fun openCategoryPicker(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
        val intent = Intent(context, OnBoardingCategoryActivity::class.java)
        intent.putExtras(androidx.core.os.bundleOf("type" to ContentState.CATEGORY, "forceSingleSelection" to true))
        launcher.launch(intent)
    }

    /** Daily inventory over the picked category ("items" of the list screen); a cancelled pick does nothing. */
    fun onCategoryResult(result: ActivityResult, onSelect: (Any?) -> Unit) {
        if (result.resultCode != Activity.RESULT_OK) return
        val item = (result.data?.getSerializableExtra("items") as? List<*>)?.firstOrNull() as? OnBoardingListItem ?: return
        onSelect(InventorySelectorResult(0, item, item.name))
    }

    /** Serial inventory in the first chosen warehouse, under the typed name (InventorySelectorProvider's type -2 answer). */
    fun selectSerial(onSelect: (Any?) -> Unit, warehouses: List<Any?>, name: String) {
        InventorySelectorProvider(onSelect, mutableStateOf<Any?>(warehouses), mutableStateOf<Any?>(name), 0).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadWarehouses(warehouses: MutableState<List<Any?>>) {
        app.inventory.ui.loadWarehouses(warehouses as MutableState<List<WarehouseEntity>>)
    }
}
