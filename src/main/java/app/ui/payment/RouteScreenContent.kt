/*
 * Provides two screen pieces as invoke overloads: a pull-to-refresh product list with error and
 * empty states, and a set of route action icons driven by check-in state and an enabled flag. The
 * list overload reads Paging load states to choose between an error row and the list. It then
 * layers the empty message and the refresh indicator on top inside one box.
 */
package app.ui.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ui.paging.amountIsEmpty
import app.ui.screens2.TwoActionRow
import app.flow.AppUtils
import com.dorsaren.makipos.data.entity.ProductEmployee

@OptIn(ExperimentalMaterialApi::class)
internal class RouteScreenContent {
    @Composable
    operator fun invoke(
        padding: PaddingValues,
        state: LazyPagingItems<ProductEmployee>,
        item: PullRefreshState,
        onBack: () -> Unit,
        onItemClick: (ProductEmployee) -> Unit,
        enabled: Boolean,
    ) {
        Column(modifier = Modifier.padding(padding)) {
            Box(modifier = Modifier.pullRefresh(item).fillMaxWidth()) {
                // The error branch reads the source refresh state, and its retry handler calls
                // onBack.
                if (state.loadState.source.refresh is LoadState.Error) {
                    TwoActionRow(
                        Modifier.fillMaxSize(),
                        AppUtils.errorMessage((state.loadState.source.refresh as LoadState.Error).error),
                        onRetry = { onBack() }
                    )
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(state.itemCount) { index ->
                            ProductItemRenderer(state, onItemClick, enabled)(index)
                        }
                    }
                }
                // Drawn after the list in the same Box, so the empty message overlays the list
                // rather than replacing it.
                if (state.amountIsEmpty()) {
                    TwoActionRow(Modifier.fillMaxSize(), "No hay productos", onRetry = onBack)
                }
                // Placed last so it sits above the list and any message. It spins while the
                // combined refresh state is loading.
                PullRefreshIndicator(
                    state.loadState.refresh is LoadState.Loading,
                    item,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }

    /**
     * Emits bare icon buttons with no container, so they lay out in whatever row or column the
     * caller places them in.
     */
    @Composable
    operator fun invoke(
        item: RouteDetailState,
        onBack: () -> Unit,
        state: () -> Unit,
        enabled:Boolean,
        onItemClick: () -> Unit,
    ) {

        if (item.checkIn != null) {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.Place, contentDescription = null)
            }
        }
        // Only a check-in whose status equals 2 gets the red close button, which calls the state
        // lambda.
        if (item.checkIn != null && item.checkIn.status == 2) {
            IconButton(
                onClick = state,
                colors = IconButtonDefaults.iconButtonColors(contentColor = Color.Red)
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        if (enabled) {
            // The context is read only when enabled. It is passed with onItemClick to
            // LocationAlertAction, whose result serves as the click handler.
            val context = LocalContext.current

            IconButton(onClick = LocationAlertAction(context, onItemClick)) {
                Icon(Icons.Default.LocationOn, contentDescription = null)
            }
        }

    }
}
