/*
 * Fills a LazyListScope with one of two list layouts, chosen by which public constructor built it.
 * The survey variant puts a required-fields caption first, then one row per question, or one row
 * per resume entry when grouped. The other variant unwraps a success state's list and renders it
 * with a key function and image item content.
 */
package app.expense.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.flow.ImagePickerSession
import app.product.ui.ImageItemContent
import app.actions2.ListIndexAction
import app.common.ListIndexCallback
import app.sales.filter.OptionLabelMapper
import survey.SurveyState
import app.model.SuccessState
import uistate.UiState

/**
 * Fields are typed Any because the two constructors pass different types; kind tells invoke which
 * casts are valid, so arguments must match it.
 */
class LazyListBuilder private constructor(
    private val kind: Int,
    private val grouped: Boolean,
    private val items: Any,
    private val onItemClick: Any,
    private val itemContent: Any,
    private val header: Any?
) : (LazyListScope) -> Unit {

    /**
     * Lambda to build Lazy list and group it
     */
    constructor(
        grouped: Boolean,
        items: SurveyState,
        onItemClick: Function2<*, *, *>,
        itemContent: Function3<*, *, *, *>,
        header: ImagePickerSession?
    ) : this(KIND_0, grouped, items, onItemClick, itemContent, header)

    /**
     * Lambda to render Lazy list item
     */
    constructor(
        items: UiState<*>,
        onItemClick: Function1<*, *>,
        itemContent: Function1<*, *>,
        grouped: Boolean,
        header: Function1<*, *>
    ) : this(KIND_1, grouped, items, onItemClick, itemContent, header)

    override fun invoke(lazyListScope: LazyListScope) {
        if (kind == KIND_0) {
            // The caption is added before any question rows, so it is always the first entry in
            // this layout.
            lazyListScope.item { with(SlotRenderer.requiredItem) { invoke() } }
            val state = items as SurveyState
            // Declare list items
            if (!grouped) {
                // With a null key Compose keys each row by its index; the header argument is
                // passed on as the image-picker session for row content.
                lazyListScope.items(
                    state.questions.size,
                    null,
                    ListIndexCallback(state.questions, 8),
                    CartTypeMappings(
                        state.questions,
                        state,
                        onItemClick as Function2<*, *, *>,
                        itemContent as Function3<*, *, *, *>,
                        header as ImagePickerSession?
                    )
                )
            } else {
                val list = state.resume.toList()
                lazyListScope.items(
                    list.size,
                    null,
                    ListIndexCallback(list, 9),
                    GroupedItemContent(list, 0)
                )
            }
        } else {
            // Casting fails with ClassCastException unless items is a SuccessState whose data is a
            // List.
            val list = (items as SuccessState).data as List<*>
            // Declare list items
            lazyListScope.items(
                list.size,
                S.w2_2(24, OptionLabelMapper(17), list),
                ListIndexAction(list, 5),
                ImageItemContent(
                    list,
                    onItemClick as Function1<*, *>,
                    itemContent as Function1<*, *>,
                    grouped,
                    header as Function1<*, *>
                )
            )
        }
    }

    companion object {
        private const val KIND_0 = 0
        private const val KIND_1 = 1
    }
}
