/*
 * Renders the product at one list position through the shared employee details row, passing on the
 * click handler and the edit flag.
 */
package app.ui.payment

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ui.screens.SalesScreens.Companion.employeeDetails
import com.dorsaren.makipos.data.entity.ProductEmployee

internal class ProductItemRenderer(
    private val items: LazyPagingItems<ProductEmployee>,
    private val onItemClick: (ProductEmployee) -> Unit,
    private val isEditable: Boolean
) {
    @Composable
    operator fun invoke(index: Int) {
        // Reading by index also prompts Paging to load pages around it, and !! throws if the slot
        // holds null.
        val item = items[index]!!
        employeeDetails(item, onItemClick, isEditable)
    }
}
