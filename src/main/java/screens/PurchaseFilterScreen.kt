/*
 * Reads the date range and the filter from the view model, builds a pager from them and lists the
 * paged documents under a top bar. Each change of range or filter builds a new pager, so paging
 * restarts from the first page.
 */
package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import app.orders.filter.DocumentItem
import app.orders.filter.PurchaseDocumentItem
import app.orders.filter.PurchaseDocumentItems
import app.orders.filter.PurchaseDocumentsSource
import app.orders.filter.PurchaseHistoryViewModel
import kotlinx.coroutines.flow.map

/**
 * The purchase history (the "purchases" route of app.ui.screens.purchaseGraph): the purchase documents of the view
 * model's date range and criteria, newest first, paged from PurchaseDocumentsSource; tapping one opens it by id.
 */
@Composable
fun PurchaseFilterScreen(onBack: () -> Unit, onOpenPurchase: (Int) -> Unit) {
    // Scoped to the nearest view model store owner, so the view model outlives recompositions.
    val viewModel: PurchaseHistoryViewModel = viewModel()
    val range by viewModel._dateRangesFlow.collectAsState()
    val filter by viewModel.selectedFilter.collectAsState()
    // Keyed on both values, so the same flow is reused across recompositions until either value
    // changes.
    val documents = remember(range, filter) {
        // Pages hold 20 items. The pager creates a new PurchaseDocumentsSource each time it needs
        // a fresh source.
        Pager(PagingConfig(20)) { PurchaseDocumentsSource(range, filter) }.flow
            .map { page -> page.map<_, PurchaseDocumentItem> { DocumentItem(it) } }
    }.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Compras") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }
            )
        }
    ) { padding ->
        val row = PurchaseDocumentItems(documents) { onOpenPurchase(it.id) }
        LazyColumn(Modifier.padding(padding)) {
            // There is one slot per item the paging items report, and row draws each slot by its
            // index.
            items(documents.itemCount) { index -> row(index) }
        }
    }
}
