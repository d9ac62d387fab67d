/*
 * Renders a pull-to-refresh search screen whose body follows the load state: an error view with
 * retry, a loading indicator, or on success the content. That content is a search field, an
 * optional create button, the results or an empty message, and a confirm button. Typing writes
 * each new value into queryState and reports it through onQueryChange. Picks are gathered in the
 * shared selectedItems list, which both the deal list and the confirm button read. The top refresh
 * indicator is driven by loadingState and by the same pull state given to the Box.
 */
package app.customers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.material.AppButton
import app.deals.DealTermHandler
import app.inventory.compose.InventoryComposables
import app.inventory.ui.InventoryUiHelper
import app.layout.fillFraction
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.onboarding2.ContentState
import app.onboarding2.OnBoardingListItem
import app.search.ProductItem
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator as LoadingOverlay
import androidx.compose.material.pullrefresh.PullRefreshState as ObservableState

class SearchScreenContent(
    private val config: ObservableState,
    private val state: NodeBase,
    private val onRetry: () -> Unit,
    private val searchMode: ContentState,
    private val onQueryChange: (ProductItem) -> Unit,
    private val showActions: Boolean,
    private val onClick: () -> Unit,
    private val selectedItems: SnapshotStateList<OnBoardingListItem>,
    private val enabled: Boolean,
    private val onItemSelected: (List<OnBoardingListItem>) -> Unit,
    private val showHeader: Boolean,
    private val queryState: MutableState<ProductItem>,
    private val loadingState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Box modifier driven by the shared config state
        Box(modifier = Modifier.pullRefresh(config)) {
            // LoadingState is matched by equality rather than by type, and any other NodeBase
            // draws no body, leaving only the indicator. An ErrorState whose error is null throws
            // at the non-null assertion.
            when (state) {
                is ErrorState -> InventoryComposables.showErrorState(
                    exception = state.error!!,
                    onRetry = onRetry
                )

                LoadingState -> InventoryComposables.showLoadingIndicator()
                is SuccessState -> Column(modifier = Modifier.fillMaxSize()) {

                    val label = "Buscar ${searchMode.label}"

                    // The field shows queryState.value, so it stays in step when that state is set
                    // elsewhere. Each edit updates the state before calling onQueryChange.
                    InventoryUiHelper.LabeledTextField(
                        label = label,
                        value = queryState.value,
                        onValueChange = { value ->
                            queryState.value = value
                            onQueryChange(value)
                        }
                    )

                    if (showActions) {
                        AppButton(
                            text = "Crear ${searchMode.label}",
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
                            onClick = onClick
                        )
                    }

                    if (state.items.isEmpty()) {

                        // Only the warehouse mode gets its own message, which is about other
                        // warehouses; every other mode uses the generic no-data text.
                        val message = when (searchMode) {
                            ContentState.wrareHouse -> "No se encontro productos en otros almacenes"
                            else -> "No se encontraron datos"
                        }
                        InventoryComposables.showErrorState(onRetry = onRetry, title = message)
                    } else {
                        // enabled switches on selection here and cumulative selection in
                        // DealTermHandler, which also receives onItemSelected. showHeader is what
                        // the list takes as its own enabled flag.
                        InventoryComposables.showDealsList(
                            modifier = Modifier.fillFraction(1.0f),
                            dataEnables = state.items,
                            selectedItems = selectedItems,
                            allowSelection = enabled,
                            onItemSelected = DealTermHandler(
                                flagCumulative = enabled,
                                selectedItems = selectedItems,
                                onProductSelected = onItemSelected
                            ),
                            enabled = showHeader
                        )
                    }

                    // The confirm bar appears only when selection is enabled and at least one item
                    // is picked. toList hands over a copy, so later changes to selectedItems don't
                    // alter what was delivered.
                    if (enabled && selectedItems.isNotEmpty()) {
                        Surface(elevation = 8.dp) {
                            AppButton(
                                text = "Listo",
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { onItemSelected(selectedItems.toList()) }
                            )
                        }
                    }
                }
            }

            // It is drawn after the body so it sits on top. Both colours are transparent and
            // scaling is off, so the indicator stays invisible even while loadingState is true.
            LoadingOverlay(
                refreshing = loadingState.value,
                state = config,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = Color.Transparent,
                contentColor = Color.Transparent,
                scale = false
            )
        }
    }
}
