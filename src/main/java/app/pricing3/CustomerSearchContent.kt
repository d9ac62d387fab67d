/*
 * Composable content for a customer search screen: a dropdown search field above a back button,
 * stacked in a horizontally centered column. The field's search handler is a CategoryNavLambda
 * built from the state, the callbacks, the scope, the list state, the item provider and the two
 * slot states. The button calls onBack.
 */
package app.pricing3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.compose.material.AppButton
import app.compose.material.ListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import scope.LaunchScope
import app.pricing2.WholesaleState
import app.ui.screens2.DropdownField
import app.category.CategoryNavLambda
import snapshot.ComposeFunction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CustomerSearchContent(
    private val viewModel: WholesaleState,
    private val onSearch: (String, String) -> Unit,
    private val onSelect: (String, String) -> Unit,
    private val coroutineScope: LaunchScope,
    private val listState: ListState,
    private val onBack: () -> Unit,
    private val itemsProvider: ComposeFunction,
    private val headerSlot: MutableState<*>,
    private val footerSlot: MutableState<*>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The field fills the full column width, with 16dp horizontal and 8dp vertical content
            // padding.
            DropdownField(
                modifier = Modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
                // Rebuilt only when one of these keys changes
                onSearch = remember(viewModel, onSearch, onSelect, coroutineScope, listState) {
                    // itemsProvider, headerSlot and footerSlot are not remember keys, so new
                    // values for only these keep the lambda built from the earlier ones.
                    CategoryNavLambda(
                        viewModel,
                        itemsProvider,
                        onSearch,
                        onSelect,
                        coroutineScope,
                        listState,
                        headerSlot,
                        footerSlot
                    )
                }
            )

            // The button has 16dp of padding below it and 64dp of horizontal content padding, and
            // its content is the saveButton value held by ComposableLambdaCache.
            AppButton(
                onClick = onBack,
                modifier = Modifier
                    .padding(bottom = 16.dp),
                contentPadding = PaddingValues(horizontal = 64.dp),
                content = ComposableLambdaCache.saveButton,
            )
        }
    }
}
