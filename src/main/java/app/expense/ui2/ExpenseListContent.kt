/*
 * Fills a lazy list for the expense screen from two load states. Invoked with the list scope, it
 * first adds a header item built from the company state, the sheet, the selection state and the
 * action callbacks. It then adds items chosen by the expenses state: an error section with the
 * back action, a loading item, or, on success, one row per expense company (or an empty item)
 * followed by a trailing item built from the success state. The Unit result is never used, so only
 * its effect on the scope matters.
 */
package app.expense.ui2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableState

import androidx.compose.material.ModalBottomSheetState

import androidx.compose.runtime.internal.composableLambdaInstance

import android.content.Context
import app.common.ListIndexCallback
import app.compose.dealforms.CategorySection
import app.compose.dealforms.ScreenContentLambda3
import app.expense.ui.CompanyListLambda
import app.flow2.ScreenContent
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import com.dorsaren.makipos.data.entity.ExpenseCompany
import com.dorsaren.makipos.data.entity.MyExpenses

class ExpenseListContent(
    val coroutineScope: CoroutineScope,
    val viewModel: ModalBottomSheetState,
    val selected: MutableState<*>,
    val context: Context,
    val expensesState: NodeBase,
    val companyState: NodeBase,
    val onAdd: Function0<*>,
    val onBack: Function0<*>,
    val onDelete: Function1<*, *>,
    val onItemClick: Function1<*, *>,
    val onPrint: Function1<*, *>,
    val onSelect: Function2<*, *, *>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be the list scope; any other type fails here with ClassCastException.
        val lazyListScope = p1 as G.i_2
        val expenseScreenContentLambda = ScreenContent(
            companyState,
            onSelect,
            coroutineScope,
            onDelete,
            viewModel,
            onAdd,
            onItemClick,
            selected
        )
        // The header is passed before any state-dependent item, so it comes first in every state.
        A.o_2.n(lazyListScope, composableLambdaInstance(1011569540, true, expenseScreenContentLambda))

        when (val it = expensesState) {
            is ErrorState -> {
                val section = CategorySection(it, onBack, 1)
                A.o_2.n(lazyListScope, composableLambdaInstance(-1281679732, true, section))
            }
            LoadingState -> {
                A.o_2.n(lazyListScope, LazyInitializer.loadingItem)
            }
            is SuccessState -> {
                // Success data must be MyExpenses. Rows get no key, only content types from
                // ListIndexCallback, and each row receives the select, print and back callbacks.
                if ((it.data as MyExpenses).expenseCompany.isNotEmpty()) {
                    val expenseCompanies: List<ExpenseCompany> = (it.data as MyExpenses).expenseCompany
                    val size = expenseCompanies.size
                    val contentType = ListIndexCallback(expenseCompanies, 10)
                    val itemContent = CompanyListLambda(expenseCompanies, onSelect, context, onPrint, onBack)
                    lazyListScope.n(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
                } else {
                    A.o_2.n(lazyListScope, LazyInitializer.emptyItem)
                }
                // This is called after both the rows branch and the empty branch, so the trailing
                // item is added whether or not there are companies.
                A.o_2.n(lazyListScope, composableLambdaInstance(-1383863420, true, ScreenContentLambda3(it, 8)))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
