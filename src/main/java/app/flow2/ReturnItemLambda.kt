/*
 * Renders one lazy-list row by index, choosing the layout by kind. Kind 0 casts the untyped
 * constructor values into an Expense row's callbacks and selection. Any other kind draws a
 * return-detail row whose quantity comes from a map keyed by detail id.
 */
package app.flow2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.material.ListState
import app.returns.DetailLoadedHandler
import app.returns.returnItemRow
import app.ui.screens2.EmployeeItem
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import kotlinx.coroutines.CoroutineScope

class ReturnItemLambda(
    private val items: List<*>,
    private val text: Any?,
    private val detailsById: Any?,
    private val callbacks: Any?,
    private val formState: Any?,
    private val selection: Any?,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // kind is fixed per instance. ScreenBuilderLambda passes 0 for expense lists and 1 for
        // sales-document details, and any value other than 0 takes the return branch.
        when (kind) {
            0 -> {
                // For this kind, items must hold Expense values, or this cast throws
                // ClassCastException.
                val item = items[index] as Expense
                EmployeeItem(
                    null,
                    expense = item,
                    text as (Expense) -> Unit,
                    detailsById as (Expense) -> Unit,
                    callbacks as (Expense) -> Unit,
                    formState as (Expense, Any?) -> Unit,
                    selection as Int?,
                )
            }

            else -> {
                // amount stays 0 when the map has no entry for this id or the entry's quantity is
                // null. For example, an absent id gives 0f, and an entry with quantity 3f gives
                // 3f.
                var amount = 0f
                val item = items[index] as SalesDocumentEntity.DetailResponse
                val body = detailsById as Map<Int?, ReturnProductsRequest.Detail>
                val request = body[item.id]
                val quantity = request?.quantity
                if (quantity != null) {
                    amount = quantity
                }
                // remember is keyed on the scope and the list state, so the handler is rebuilt
                // only when either one changes, not on every recomposition.
                val listener = remember<DetailLoadedHandler>(
                    callbacks as CoroutineScope, formState as ListState,
                ) {
                        DetailLoadedHandler(
                            callbacks, selection as MutableState<Any>, formState
                        )
                    }
                returnItemRow(item, text as String, amount, listener)
            }
        }
    }
}
