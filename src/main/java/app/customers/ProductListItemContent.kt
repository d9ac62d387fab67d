/*
 * Draws one row of a lazy product list: a light divider above a padded row, with the row body
 * delegated to ProductRowContent. The lazy list's index picks the item from products. The
 * expanded, price, click and warehouse values are passed through unchanged. The content alpha
 * depends on whether the item has children.
 */
package app.customers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.onboarding2.OnBoardingListItem
import app.products.ProductRowContent

class ProductListItemContent(
    private val products: List<OnBoardingListItem>,
    private val expanded: Boolean,
    private val showPrice: Boolean,
    private val onItemClick: (OnBoardingListItem) -> Unit,
    private val warehouses: List<OnBoardingListItem>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside products throws, so the lazy list calling this must use the size of
        // products as its item count.
        val codelist = products[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The divider comes first in the column, so every row, including the first, is
            // separated from what lies above it.
            Divider(color = Color(0xFFE9E9E9))

            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Items without children are drawn at the disabled alpha
                val iconAlpha = if (codelist.hasChildren) ContentAlpha.high else ContentAlpha.disabled
                // The chosen alpha reaches any content inside ProductRowContent that reads
                // LocalContentAlpha.
                CompositionLocalProvider(LocalContentAlpha provides iconAlpha) {
                    ProductRowContent(expanded, showPrice, codelist, onItemClick, warehouses)
                }

            }
        }
    }
}
