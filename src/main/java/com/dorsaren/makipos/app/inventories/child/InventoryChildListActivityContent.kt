/*
 * Draws the child inventories that InventoryChildListActivity lists, from the children, loading
 * and error flows of an InventoryChildListViewModel. Each state change recomposes the body, which
 * shows one of four views in a fixed order of priority: a spinner, the error with a retry button,
 * an empty-list message, or the list. Retry goes back into the view model through refresh, and
 * each row is drawn by InventoryChildRow, which leaves out any field that is null.
 */
package com.dorsaren.makipos.app.inventories.child

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.entity.InventoryFatherEntity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The child inventories of the inventory InventoryChildListActivity was opened for (its name from the
 * "inventoryNAme" extra): each recount with its zone, state, responsible people and start date.
 */
@Composable
fun InventoryChildListActivityContent(viewModel: InventoryChildListViewModel) {
    // This is null when the context is not an Activity; the back button then does nothing and the
    // title falls back to "Inventario".
    val activity = LocalContext.current as? Activity
    val children by viewModel.children.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { activity?.finish() }) { Text("Atrás") }
                Text(activity?.intent?.getStringExtra("inventoryNAme") ?: "Inventario", style = MaterialTheme.typography.titleLarge)
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // The order of the branches matters: loading comes before error, so a retry shows
                // the spinner even though the old error is still set. With
                // InventoryChildListViewModelImpl the error is cleared only when a load succeeds.
                when {
                    loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    error != null -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                        // A delegated local cannot be smart-cast, so the elvis is needed for the
                        // type even though this branch has already checked that error is not null.
                        Text(error ?: "")
                        Button(onClick = { viewModel.refresh() }) { Text("Reintentar") }
                    }
                    // This case is reached only once loading has ended without an error, so an
                    // empty reply shows this message and no empty list.
                    children.isEmpty() -> Text("No hay inventarios", Modifier.align(Alignment.Center))
                    else -> LazyColumn {
                        // No key is given, so rows are matched by their position when the list
                        // changes.
                        items(children) { child -> InventoryChildRow(child) }
                    }
                }
            }
        }
    }
}

@Composable
private fun InventoryChildRow(child: InventoryFatherEntity) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Shows a placeholder when the name is null.
        Text(child.name ?: "----", style = MaterialTheme.typography.titleMedium)
        child.zone?.let { Text("Zona: $it") }
        child.statusName?.let { Text("Estado: $it") }
        // A null or empty list of responsible people shows no line; two names A and B show as
        // "Responsables: A, B".
        child.responsible?.takeIf { it.isNotEmpty() }?.let { Text("Responsables: " + it.joinToString(", ")) }
        // The formatter uses the device's default locale and time zone, with day/month/year and a
        // 24-hour clock. A new one is built for each row on every recomposition.
        child.startDate?.let { Text("Inicio: " + SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(it)) }
    }
    // The divider is outside the Column, so it follows each row within the same list item.
    HorizontalDivider()
}
