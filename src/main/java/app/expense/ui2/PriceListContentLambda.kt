/*
 * Turns the price-list screen's inputs into a composable content lambda that takes padding. The
 * Function3 entry point forwards the padding and composer to the @Composable invoke. That invoke
 * remembers one CartTypeMappings built from all twelve inputs and hands it to
 * ScreenComposables.DropdownField with a fixed 12dp padding.
 */
package app.expense.ui2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.screens2.ScreenComposables

class PriceListContentLambda(
    val state: Any?,
    val repository: Any?,
    val preferences: Any?,
    val context: Context,
    val priceListFlow: Any?,
    val priceListSource: Any?,
    val onCancel: Any?,
    val onRefresh: Any?,
    val onError: Any?,
    val onItemSelected: Any?,
    val onPriceClick: Any?,
    val onSubmit: Any?
) : Function3<Any?, Composer, Int, Unit> {
    /** The composable lambda's body (ComposableLambdas hands it the padding and the composer): the content below. */
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        // p1 is cast to PaddingValues, so any other argument fails here with a ClassCastException.
        val content: @Composable () -> Unit = { this@PriceListContentLambda(p1 as PaddingValues) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The list content is only rebuilt when one of its inputs changes
        val content = remember(
            state, onError, repository, priceListFlow, onSubmit, onItemSelected,
            onCancel, priceListSource, onRefresh, context, onPriceClick, preferences
        ) {
            // The arguments are positional and do not follow the constructor's field order, so
            // match CartTypeMappings' parameter order when editing them.
            CartTypeMappings(
                state,
                repository,
                preferences,
                context,
                priceListSource,
                priceListFlow,
                onCancel,
                onRefresh,
                onItemSelected,
                onError,
                onPriceClick,
                onSubmit
            )
        }
        ScreenComposables.DropdownField(
            contentPadding = PaddingValues(12.dp),
            content = content
        )
    }

}
