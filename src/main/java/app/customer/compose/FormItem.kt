/*
 * Chooses which product form a lazy-list item shows: ProductDetailsForm when loading is true,
 * otherwise ProductEditForm. Each branch runs inside its own replaceable group, so switching
 * branches replaces the content instead of reusing it. The fields are passed straight through.
 * message, formState and onSelect reach only the ProductDetailsForm branch, onDismiss reaches only
 * the ProductEditForm branch, and onItemClick is passed in both.
 */
package app.customer.compose

import androidx.compose.foundation.lazy.LazyItemScope
import app.onboarding2.OnBoardingListItem
import app.product.create.ReportState
import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer

class FormItem(
    val loading: Boolean,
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
    val onDismiss: (Any) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // The whole item is skipped when bit 4 of changed is set, bit 0 is clear and the composer
        // reports it may skip; otherwise exactly one of the two branches below composes.
        if ((changed and 0b0001_0001) == 0b0001_0000 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // loading is read on every run, so flipping it between compositions swaps the form under a
        // different group key.
        if (loading) {
            composer.startReplaceableGroup(-1162591052)
            val function = onItemClick
            ProductDetailsForm(
                null,
                title,
                subtitle,
                hint,
                label,
                message,
                required,
                uiState,
                onTitleChange,
                onSubtitleChange,
                onHintChange,
                onSubmit,
                formState,
                onSelect,
                selectedId,
                function,
                composer,
                0,
                0,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceableGroup(-1161666787)
            val function = onItemClick
            ProductEditForm(
                null,
                title,
                subtitle,
                hint,
                label,
                required,
                uiState,
                onTitleChange,
                onSubtitleChange,
                onDismiss,
                onHintChange,
                onSubmit,
                selectedId,
                function,
                composer,
                0,
                0,
            )
            composer.endReplaceGroup()
        }
    }
}
