package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.customers.CategoryEditSheetContent
import app.navigation.PopBackStackAction
import app.onboarding2.ContentState
import app.ui.payment.PaymentParamsViewModel
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity
import com.dorsaren.makipos.data.entity.ProductEmployee

// The pieces of SalesScreens' screens that were lost: written from their calls there. Texts marked GUESS in the log.

/** The label of createItemSheet's create button. */
@Composable
fun CreateButtonLabel() {
    Text("Crear")
}

/** numericKeypad's keys, three a row; the empty key keeps its slot free. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.KeypadKeys(keys: List<String>, enabled: Boolean, onKeyPressed: (String) -> Unit) {
    for (key in keys) {
        if (key.isEmpty()) {
            Spacer(Modifier.weight(1f))
        } else {
            Button(onClick = { onKeyPressed(key) }, modifier = Modifier.weight(1f), enabled = enabled) {
                Text(key)
            }
        }
    }
}

/** A top bar whose arrow runs the back action. */
@Composable
private fun BackTopBar(title: String, onBack: PopBackStackAction) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }
    )
}

/** permissionRequestScreen's bar. */
@Composable
fun PermissionTopBar(topBarState: PopBackStackAction) {
    BackTopBar("Permisos", topBarState)
}

/** permissionRequestScreen's body: why the permission is needed and the button that asks for it. */
@Composable
fun PermissionRequestContent(onPermissionRequestClick: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Se necesita un permiso para continuar", textAlign = TextAlign.Center)
        Button(onClick = onPermissionRequestClick, modifier = Modifier.padding(top = 16.dp)) {
            Text("Conceder permiso")
        }
    }
}

/** The number of products loaded in the list. */
fun countProducts(products: LazyPagingItems<ProductEmployee>): Int = products.itemCount

/** The total of the loaded products (their subtotals). */
fun sumProducts(products: LazyPagingItems<ProductEmployee>): Float =
    (0 until products.itemCount).sumOf { (products[it]?.subTotal ?: 0f).toDouble() }.toFloat()

/** productList's bar: the count and total of the sold products. */
@Composable
fun ProductsTopBar(productTotal: State<Float>, topBarState: PopBackStackAction, productCount: State<Int>) {
    BackTopBar("Productos (${productCount.value}) - Total: ${"%.2f".format(productTotal.value)}", topBarState)
}

/** productList's body: one employeeDetails row a product, pulled down to reload. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductListContent(
    pullRefreshState: PullRefreshState,
    products: LazyPagingItems<ProductEmployee>,
    onRefresh: () -> Unit,
    onDocumentPressed: (ProductEmployee) -> Unit,
    hideCost: Boolean
) {
    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(Modifier.fillMaxSize()) {
            items(products.itemCount) { index ->
                products[index]?.let { SalesScreens.employeeDetails(it, onDocumentPressed, hideCost) }
            }
        }
        PullRefreshIndicator(products.loadState.refresh is LoadState.Loading, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** salesEntryScreen's content: the list of the employee's sold products; a row opens its sale document. */
@Composable
fun ProductsScreenContent(
    topBarState: PopBackStackAction,
    products: LazyPagingItems<*>,
    context: Context,
    viewModel: PaymentParamsViewModel
) {
    @Suppress("UNCHECKED_CAST")
    SalesScreens.productList(topBarState, products as LazyPagingItems<ProductEmployee>, { products.refresh() }, { product ->
        val intent = Intent(context, DetailSalesActivity::class.java)
        intent.putExtra("SALE_DOCUMENT_ID", product.salSaleDocumentsId)
        context.startActivity(intent)
    }, viewModel.showCostPrice)
}

/**
 * newItemForm's fields: the same name/code/parent-category sheet body the category editor uses
 * (app/customers/CategoryEditSheetContent, whose parameters are these in this order).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.NewItemFields(
    type: ContentState,
    requiresCode: Boolean,
    onNameChange: (TextFieldValue) -> Unit,
    onCodeChange: (TextFieldValue) -> Unit,
    items: List<Any>,
    name: MutableState<TextFieldValue>,
    code: MutableState<TextFieldValue>,
    selected: MutableState<Any?>
) {
    with(CategoryEditSheetContent(type, requiresCode, onNameChange, onCodeChange, uncheckedCast(items), name, code,
        uncheckedCast(selected))) {
        renderContent()
    }
}

/** The list and state of newItemForm are untyped (List<Any>, MutableState<Any?>); the sheet body names their item type. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
