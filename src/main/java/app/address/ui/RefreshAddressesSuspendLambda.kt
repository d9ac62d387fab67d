/*
 * Starts one product load when the composable enters composition; the load runs in viewModelScope,
 * so leaving composition does not cancel it.
 */
package app.address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.inventory2.InventoryManagerViewModel
import kotlinx.coroutines.launch

@Composable
internal fun RefreshProductsEffect(viewModel: InventoryManagerViewModel) {
    LaunchedEffect(Unit) {
        viewModel.viewModelScope.launch { viewModel.loadProducts() }
    }
}
