/*
 * Navigation route content for the per-employee product sales report. PopBackContent is invoked by
 * the route machinery as a plain four-argument function and runs a composable lambda with the
 * Composer it receives; kind 6 composes ProductxEmployeeReport and any other kind composes
 * nothing. The report collects the paging parameters from ProductFilterViewModel, builds a Pager
 * for them, and lists each loaded ProductEmployee under a top bar whose back icon calls onBack.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.compose.collectAsLazyPagingItems
import app.flow.ActionLambda
import app.productsearch.ProductFilterViewModel
import com.dorsaren.makipos.data.entity.ProductEmployee

/**
 * Route content with a back action (UiLambdaDispatcher kind 5): kind 6 is "details?params={params}", the products an
 * employee sold for the filters in "params" (ProductFilterViewModel), paged by app.flow.ActionLambda kind 6.
 */
@Suppress("UNCHECKED_CAST")
class PopBackContent(private val onBack: () -> Unit, private val kind: Int) : Function4<Any?, Any?, Composer, Int, Unit> {

    // composableLambdaInstance calls a route's content as a plain 4-argument function (a class of a @Composable type
    // gets no erased invoke), as app.employee.fingerprint.EmployeeScreenLambda.
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        // Wrapping the work in a composable lambda lets a plain invoke run composable code; the
        // cast below calls it directly with the Composer and a changed value of 0.
        val content: @Composable () -> Unit = {
            when (kind) {
                6 -> ProductxEmployeeReport(onBack)
                else -> Unit
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ProductxEmployeeReport(onBack: () -> Unit) {
    val viewModel: ProductFilterViewModel = viewModel()
    val params by viewModel.pagingParams.collectAsState()
    // Keyed on params: new filter values create a fresh Pager that loads again from the first
    // page, while unchanged params keep the current pager across recompositions.
    val pager = remember(params) {
        // Paging calls this factory for each new load generation, such as a refresh, so every
        // generation gets a new kind 6 source built with the params captured when this pager was
        // made.
        Pager(PagingConfig(pageSize = 20)) { ActionLambda(6, viewModel, params)() as PagingSource<Int, Any> }
    }
    val items = pager.flow.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Productos por vendedor") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) } },
            )
        },
    ) { padding ->
        LazyColumn(contentPadding = padding) {
            // An entry that is still null draws neither row nor divider.
            items(items.itemCount) { index ->
                val product = items[index] as ProductEmployee?
                if (product != null) {
                    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                        Column(Modifier.weight(1f)) {
                            Text(product.description)
                            Text("${product.productCode} - ${product.warehouseName}", style = MaterialTheme.typography.caption)
                        }
                        // The price uses two decimals in the default locale, so 12.5 shows as
                        // 12.50 where the dot is the separator; quantity is printed as is.
                        Text("${product.quantity} ${product.unitCode}  ${"%.2f".format(product.salePrice)}")
                    }
                    Divider()
                }
            }
        }
    }
}
