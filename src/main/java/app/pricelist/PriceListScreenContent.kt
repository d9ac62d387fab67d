/*
 * Renders the price list screen from a ResultState: a loading box, a pull-to-refresh list of
 * PriceListItemContent rows, or an error view with retry. Both pull-to-refresh and retry call
 * viewModel.refresh. searchQuery reaches each row as its selectedId, and onQueryChange as its
 * onSelect.
 */
package app.pricelist

import app.inventory.compose.InventoryComposables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.flow.AppUtils
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import androidx.appcompat.app.AppCompatActivity
import com.dorsaren.makipos.data.entity.CustomerEntity

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PriceListScreenContent(
    viewModel: CartTypeViewModel,
    state: State<ResultState<List<CustomerEntity.PriceListEntity>>>,
    searchQuery: String?,
    onQueryChange: AppCompatActivity?
) {
    val result = state.value
    when (result) {
        is AsyncLoading -> InventoryComposables.LoadingBox()
        is AsyncData -> {
            // isLoading on AsyncData drives the refresh spinner while the current rows stay
            // visible.
            val isRefreshing = result.isLoading
            val pullRefreshState = rememberPullRefreshState(isRefreshing, viewModel::refresh)
            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                LazyColumn {
                    // State is read again inside the list builder. If it is no longer AsyncData,
                    // the list is emitted empty.
                    val current = state.value
                    if (current is AsyncData) {
                        // A null data list shows no rows.
                        items(current.data.orEmpty()) { priceList ->
                            PriceListItemContent(priceList, searchQuery, onQueryChange)
                        }
                    }
                }
                // Drawn after the list inside the Box, so it overlays the list's top centre.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }

        }
        is AsyncError -> {
            // The !! throws if the error state carries no throwable.
            val errorMsg = AppUtils.errorMessage(result.throwable!!)
            InventoryComposables.ErrorState(
                onRetryPressed = viewModel::refresh,
                message = errorMsg,
            )
        }
    }
}
