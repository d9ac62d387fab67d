/*
 * Renders one item of a lazy list for either of two lists: survey question rows or expense company
 * rows. The constructor used fixes `kind` and stores its arguments in shared untyped fields.
 * `invoke` hands the call to `body`, which branches on `kind`, casts those fields back to the
 * types that constructor took and draws the item at the given index. Each field must therefore
 * hold exactly what its constructor stored, or the casts throw.
 */
package app.expense.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.core.ActionLambda
import app.core.QuestionAction
import app.expense.ui2.ExpenseCompanyItem
import app.expense.ui2.ExpenseDeleteDialogAction
import survey.SurveyState
import app.survey.Question
import app.survey.ui.QuestionRow
import com.dorsaren.makipos.data.entity.ExpenseCompany
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
public class CompanyListLambda : Lambda<Unit>, (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * 0 from the survey constructor and 1 from the company constructor; any value other than 0
     * takes the company branch in `body`.
     */
    public val kind: Int
    public val items: List<*>
    /**
     * Holds the `SurveyState` in kind 0 and the `Context` in kind 1, whatever the name suggests.
     */
    public val onEdit: Any?
    public val callback: (Any?, Any?) -> Unit
    public val onSelect: Function<*>
    public val onClosed: Any?

    public constructor(
        items: List<*>,
        state: SurveyState,
        callback: (Any?, Any?) -> Unit,
        onSelect: (Any?, Any?, Any?) -> Unit,
        onClosed: QuestionAction,
    ) : super(4) {
        kind = 0
        this.items = items
        onEdit = state
        this.callback = callback
        this.onSelect = onSelect
        this.onClosed = onClosed
    }

    /**
     * Builds the company-row variant: `callback` becomes the edit source, `onEdit` the context and
     * `onSelect` the delete callback.
     */
    public constructor(
        companies: List<*>,
        onCreate: (Any?, Any?) -> Unit,
        context: Context,
        onSelectCompany: (Any?) -> Unit,
        onClosed: () -> Unit,
    ) : super(4) {
        kind = 1
        items = companies
        callback = onCreate
        onEdit = context
        onSelect = onSelectCompany
        this.onClosed = onClosed
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A compiled composable item lambda takes the composer and the change flags as plain arguments.
        (body as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }

    /**
     * Throws IndexOutOfBounds if `index` is outside `items`, and ClassCastException if the item
     * type does not match the `kind` branch.
     */
    private val body: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (kind) {
            0 -> {
                val question = items[index] as Question
                // Counts against the survey state's question list rather than `items`; with 3
                // questions, index 2 gives true.
                val isLast = index + 1 == (onEdit as SurveyState).questions.size
                QuestionRow(
                    question,
                    null,
                    callback,
                    onSelect as (Any?, Any?, Any?) -> Unit,
                    index,
                    isLast,
                    onClosed as QuestionAction
                )
            }
            else -> {
                val company = items[index] as ExpenseCompany
                val callback = callback
                // Keyed on the callback and the company, so the edit action is built again only
                // when one of them changes across recompositions.
                val onEditCallback = remember(callback, company) { ActionLambda(4, callback, company) }
                val context = onEdit as Context
                val onSelect = onSelect as (Any?) -> Unit
                // Same keying for the delete dialog action: a new context, callback or company
                // creates a fresh instance.
                val onDeleteCallback = remember(context, onSelect, company) {
                    ExpenseDeleteDialogAction(context, onSelect, company)
                }
                ExpenseCompanyItem(onEditCallback, onDeleteCallback, company, onClosed as () -> Unit)
            }
        }
    }
}
