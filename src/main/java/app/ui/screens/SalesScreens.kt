/*
 * Collects Compose building blocks for sales, purchase and catalog screens, along with cart price
 * assignment and a child-view search, as functions in a companion object. Each companion function
 * is @JvmStatic, so Java callers reach it as a static method of SalesScreens. newItemForm builds
 * on createItemSheet, which owns the title bar, progress strip and submit button. salesEntryScreen
 * gets a view model, collects its paged products and shows them under a 12sp default text style.
 * applyPrice writes straight into the cart line's product, so callers see the new price on the
 * same object.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.sales5.ProductCartShop as CartItem
import app.onboarding2.ContentState as ItemType
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.ProductEmployee
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Rate
import app.repository.CartType as OperationType
import app.ui.payment.PaymentParamsViewModel as ProductsViewModel
import app.navigation.PopBackStackAction as TopBarState
import app.flow.AppUtils.findCatalogByCode as findCatalog
import app.flow.AppUtils.firstRate
import app.flow.AppUtils.roundTo

/**
 * Subclasses must supply the abstract input-filter, caps, enabled, refresh and
 * transformation-method members, while isSupported and onReset come with defaults.
 */
abstract class SalesScreens {

    companion object {

        @JvmField
        var keyboardArrowRightCache: ImageVector? = null

        /**
         * Lays out a sheet in a fixed order: tinted title, progress strip, caller content, then
         * the create button. The button only works when isEnabled is true and isLoading is false,
         * and isEnabled defaults to false, so callers must opt in.
         */
        @Composable
        @JvmStatic
        fun createItemSheet(
            title: String,
            isLoading: Boolean,
            isEnabled: Boolean = false,
            onCreatePressed: () -> Unit,
            content: @Composable ColumnScope.() -> Unit
        ) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    title,
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.primary.copy(alpha = 0.1f))
                        .padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.primary)
                )
                // The strip keeps its 4dp height whether or not the indicator shows, so the
                // content below does not move when loading starts or stops.
                Box(Modifier.height(4.dp)) {
                    if (isLoading) {
                        LinearProgressIndicator(Modifier.fillMaxWidth())
                    }
                }
                content()
                // Disabled colours reuse the primary colour at 0.1 and 0.5 alpha, so a disabled
                // button still matches the tinted title bar.
                Button(
                    onClick = { onCreatePressed() },
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    enabled = !isLoading && isEnabled,
                    colors = ButtonDefaults.buttonColors(
                        disabledBackgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f),
                        disabledContentColor = MaterialTheme.colors.primary.copy(alpha = 0.5f)
                    ),
                    contentPadding = PaddingValues(horizontal = 48.dp, vertical = 12.dp)
                ) {
                    CreateButtonLabel()
                }
            }
        }

        // addressList and addressScreen, which nothing calls, were moved to UnbuiltKindsSalesScreens.

        @Composable
        @JvmStatic
        fun permissionRequestScreen(
            onPermissionRequestClick: () -> Unit,
            topBarState: TopBarState
        ) {
            Scaffold(topBar = { PermissionTopBar(topBarState) }) {
                PermissionRequestContent(onPermissionRequestClick)
            }
        }

        /**
         * Keeps name, code and selection in remembered state, so typed values survive
         * recomposition but reset once the form leaves composition. The sheet's button is enabled
         * only when the name is non-empty and, for code-requiring types, the code is too. For
         * example, BRAND with name "A" and an empty code stays disabled. On submit, onSubmit
         * receives the raw texts and the selection, which is null if nothing was picked. The code
         * text is passed even for types that don't require it, where it may be empty.
         */
        @Composable
        @JvmStatic
        fun newItemForm(
            isLoading: Boolean,
            onSubmit: (String, String, Any?) -> Unit,
            type: ItemType,
            items: List<Any> = emptyList()
        ) {
            // Brands, categories and units also need a code
            val requiresCode = listOf(ItemType.BRAND, ItemType.CATEGORY, ItemType.UNIT).contains(type)
            // TextFieldValue is kept rather than a plain String, so cursor and selection state
            // survive each edit.
            val name = remember { mutableStateOf(TextFieldValue("")) }
            val onNameChange: (TextFieldValue) -> Unit = { name.value = it }
            val selected = remember { mutableStateOf<Any?>(null) }
            val code = remember { mutableStateOf(TextFieldValue("")) }
            val onCodeChange: (TextFieldValue) -> Unit = { code.value = it }
            createItemSheet(
                "Nuevo " + type.label,
                isLoading,
                name.value.text.isNotEmpty() && (!requiresCode || code.value.text.isNotEmpty()),
                { onSubmit(name.value.text, code.value.text, selected.value) }
            ) {
                // The state holders are passed down together with their change lambdas, so
                // NewItemFields can read the current values and write new ones.
                NewItemFields(type, requiresCode, onNameChange, onCodeChange, items, name, code, selected)
            }
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun numericKeypad(
            modifier: Modifier,
            onKeyPressed: (String) -> Unit,
            enabled: Boolean
        ) {
            // Twelve keys with at most three per row give four rows, and the empty string occupies
            // the first slot of the last row. Each pressed key's string goes unchanged to
            // onKeyPressed, so the caller decides what "<" means.
            val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<")
            FlowRow(
                modifier,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                maxItemsInEachRow = 3
            ) {
                KeypadKeys(keys, enabled, onKeyPressed)
            }
        }

        /**
         * Shows one product line as a row of labelled columns split by vertical dividers. When
         * hideCost is true, the cost column and its divider are left out, leaving five columns
         * instead of six. Only the document-number column is clickable, and it hands the whole
         * employee object back to the caller.
         */
        @Composable
        @JvmStatic
        fun employeeDetails(
            employee: ProductEmployee,
            onDocumentPressed: (ProductEmployee) -> Unit,
            hideCost: Boolean
        ) {
            Column {
                // IntrinsicSize.Min makes the row as tall as its tallest text, which gives the
                // fillMaxHeight dividers a height to fill.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        buildAnnotatedString {
                            append("Tipo doc.\n")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(employee.typeDocumentCode)
                            }
                        },
                        Modifier.weight(1.5f),
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp
                    )
                    Divider(
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = Color.Gray
                    )
                    Text(
                        buildAnnotatedString {
                            append("Nro doc.\n")
                            withStyle(
                                SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
                            ) {
                                append(employee.documentNumberSale)
                            }
                        },
                        Modifier
                            .weight(1f)
                            .clickable { onDocumentPressed(employee) },
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp
                    )
                    Divider(
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = Color.Gray
                    )
                    Text(
                        buildAnnotatedString {
                            append("Precio\n venta\n")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                // Amounts go through roundTo with 2 as the first argument before
                                // being turned into text.
                                append(roundTo(2, employee.price).toString())
                            }
                        },
                        Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp
                    )
                    Divider(
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = Color.Gray
                    )
                    if (!hideCost) {
                        Text(
                            buildAnnotatedString {
                                append("Precio\n costo\n")
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(roundTo(2, employee.priceCost).toString())
                                }
                            },
                            Modifier.weight(1f),
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp
                        )
                        Divider(
                            Modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = Color.Gray
                        )
                    }
                    Text(
                        buildAnnotatedString {
                            append("Cantidad\n")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(employee.quantity.toString())
                            }
                        },
                        Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp
                    )
                    Divider(
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = Color.Gray
                    )
                    // Total is the last column and has no divider after it.
                    Text(
                        buildAnnotatedString {
                            append("Total\n")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(roundTo(2, employee.subTotal).toString())
                            }
                        },
                        Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp
                    )
                }
            }
        }

        /**
         * The view model comes from viewModel(), so it is tied to the current ViewModelStoreOwner
         * rather than to this composable and outlives recomposition. The 12sp style is provided
         * around the whole content, so any Text below without its own size uses it.
         */
        @Composable
        @JvmStatic
        fun salesEntryScreen(topBarState: TopBarState) {
            val viewModel: ProductsViewModel = viewModel()
            val products = viewModel.products.collectAsLazyPagingItems()
            val context = LocalContext.current
            CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(fontSize = 12.sp)) {
                ProductsScreenContent(topBarState, products, context, viewModel)
            }
        }

        /**
         * Count and total are derived state keyed on the products object, so they are recomputed
         * when the paging items they read change, and rebuilt if a new LazyPagingItems instance
         * arrives. The refresh spinner follows the paging refresh state: it shows while refresh is
         * LoadState.Loading, and pulling calls onRefresh.
         */
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun productList(
            topBarState: TopBarState,
            products: LazyPagingItems<ProductEmployee>,
            onRefresh: () -> Unit,
            onDocumentPressed: (ProductEmployee) -> Unit,
            hideCost: Boolean
        ) {
            val productCount = remember(products) { derivedStateOf { countProducts(products) } }
            val productTotal = remember(products) { derivedStateOf { sumProducts(products) } }
            val pullRefreshState = rememberPullRefreshState(
                products.loadState.refresh is LoadState.Loading,
                onRefresh
            )
            Scaffold(topBar = { ProductsTopBar(productTotal, topBarState, productCount) }) {
                ProductListContent(pullRefreshState, products, onRefresh, onDocumentPressed, hideCost)
            }
        }

        /**
         * The NavController is created here, so this nested graph keeps its own back stack,
         * separate from any outer navigation. The start route depends on id: null opens
         * "purchases", while 7 opens "purchases/7".
         */
        @Composable
        @JvmStatic
        fun purchaseDetailScreen(
            onBackPressed: () -> Unit,
            onPrintPressed: (id: Int?) -> Unit,
            id: Int?
        ) {
            val navController = rememberNavController()
            val startDestination = if (id == null) "purchases" else "purchases/$id"
            NavHost(navController, startDestination) {
                purchaseGraph(onBackPressed, navController, onPrintPressed, id)
            }
        }

        /** applyPrice for callers that pass the cart line as an argument. */
        @JvmStatic
        fun applyUnitPrice(cartProduct: CartItem, price: Float, company: CompanyEntity, session: UserSession?) {
            cartProduct.applyPrice(price, company, session)
        }

        /** Purchases store the cost; other operations store the sale price, adding the tax when prices exclude it. */
        @JvmStatic
        fun CartItem.applyPrice(
            price: Float,
            company: CompanyEntity,
            session: UserSession?,
            promo: Boolean = false
        ) {
            val purchase = OperationType.PURCHASE
            val operationType = cartType
            val item = product
            if (operationType == purchase) {
                item.priceCost = price
                item.costIGV = 0f
            } else {
                val rates = session?.rates
                val rate: Rate? = firstRate(item.rates)
                val catalog: CatalogSunatEntity? = if (rate != null && rates != null) {
                    findCatalog(rate.codePercentage, rates)
                } else {
                    null
                }
                val finalPrice = if (company.flagIgv != 1 && catalog != null) {
                    // Dividing by 100.0f keeps the calculation in floating point, so a percentage
                    // such as 18 gives a factor of 1.18 rather than being cut down by integer
                    // division.
                    price * ((100 + catalog.percentage) / 100.0f)
                } else {
                    price
                }
                item.isPromo = promo
                item.price = finalPrice
            }
        }

        /**
         * Searches only below the given view: each direct child in index order is asked through
         * findViewById, which matches the child itself or its descendants. The view itself is
         * never matched, and a view that is not a ViewGroup returns null. When more than one child
         * holds the id, the lowest-index child's match wins.
         */
        @JvmStatic
        fun findViewInChildren(view: View, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun keyboardArrowRight(): ImageVector = Icons.Filled.KeyboardArrowRight
    }

    /**
     * Subclasses that do not override this report false.
     */
    open fun isSupported(): Boolean = false

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onReset() {}

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun updateTransformationMethod()

    abstract fun refresh()

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?
}
