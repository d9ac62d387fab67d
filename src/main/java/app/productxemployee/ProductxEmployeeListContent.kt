package app.productxemployee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.productsearch.ProductEmployeeParams

/**
 * The start route "productxEmployeeList" of the products-by-employee graph (UiLambdaDispatcher kind 5): a bar with the
 * drawer menu and the product search, and the choice of the employee whose products are shown (the employee list
 * opens the report, NavControllerLambda 0). onDetail (the report for given params) is kept; this screen reaches the
 * report through the employee list.
 */
class ProductxEmployeeListContent(
    private val onDetail: (ProductEmployeeParams) -> Unit,
    private val onOpenDrawer: () -> Unit,
    private val onEmployeeList: () -> Unit,
    private val onSearchProduct: () -> Unit,
    private val kind: Int,
) : Function4<Any?, Any?, Composer, Int, Unit> {

    // Called by composableLambdaInstance as a plain 4-argument function (see app.screens.PopBackContent).
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Screen() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Screen() {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Productos por vendedor") },
                    navigationIcon = { IconButton(onClick = onOpenDrawer) { Icon(Icons.Filled.Menu, null) } },
                    actions = { IconButton(onClick = onSearchProduct) { Icon(Icons.Filled.Search, null) } },
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Seleccione un vendedor para ver sus productos vendidos")
                Button(onClick = onEmployeeList) { Text("Seleccionar vendedor") }
            }
        }
    }
}
