/*
 * Fills a lazy list with two entries each time it is invoked: first a back-action item wrapping
 * onBack, then a FormItem carrying the whole form state and its callbacks. Both are wrapped in
 * composableLambdaInstance. A new FormItem is constructed on every invocation, so the list sees
 * the current values whenever this content runs again.
 */
package app.customer.compose

import androidx.compose.runtime.internal.composableLambdaInstance

import app.dispatch.BackAction
import app.onboarding2.OnBoardingListItem
import app.product.create.ReportState
import lazyitems.SharedFlowCollector
import lazylist.LazyListScope

class LazyColumnContent(
    val onBack: () -> Unit,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val hint: String,
    val label: String,
    val message: String,
    val required: Boolean,
    val uiState: OnBoardingListItem,
    val onTitleChange: (String) -> Unit,
    val onSubtitleChange: (String) -> Unit,
    val onHintChange: (String) -> Unit,
    val onSubmit: () -> Unit,
    val formState: ReportState,
    val onSelect: (Any) -> Unit,
    val selectedId: String,
    val onItemClick: (Any) -> Unit,
    val onDismiss: (Any) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The back item is added before the form item, which fixes their order in the list.
        SharedFlowCollector.addItem(
            lazyListScope,
            composableLambdaInstance(-2139639834, true, BackAction(6, onBack))
        )
        // enabled is handed to FormItem as loading, so true selects ProductDetailsForm and false
        // selects ProductEditForm.
        SharedFlowCollector.addItemContent(
            lazyListScope,
            composableLambdaInstance(-1731610461, true, FormItem(
                    loading = enabled,
                    title = title,
                    subtitle = subtitle,
                    hint = hint,
                    label = label,
                    message = message,
                    required = required,
                    uiState = uiState,
                    onTitleChange = onTitleChange,
                    onSubtitleChange = onSubtitleChange,
                    onHintChange = onHintChange,
                    onSubmit = onSubmit,
                    formState = formState,
                    onSelect = onSelect,
                    selectedId = selectedId,
                    onItemClick = onItemClick,
                    onDismiss = onDismiss
                ))
        )
    }
}
