/*
 * Acts as a one-argument callback in two modes chosen by constructor. In mode 0 it is the content
 * block of a lazy row: it adds one item per Uri, drawn by an image-mode ImageItemContent, and then
 * possibly an add button from ActionBarContent mode 0. In mode 1 it handles a click on a
 * CategoryItem. Items with variants go to the select action with the current filter. Other items,
 * only when not editable, either report that they are unavailable or are passed to onImageSelect.
 */
package app.product.ui

import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.runtime.MutableState
import android.content.Context
import catalog.CategoryItem
import app.category.CategoryFilter
import app.category.CategorySelectAction
import app.category.ProductSelectViewModel
import app.actions2.ListIndexAction

class ImageRowContent : (Any?) -> Unit {
    val mode: Int
    /**
     * A list of Uri in mode 0 and the CategorySelectAction in mode 1.
     */
    val items: Any?
    val isEditable: Boolean
    /**
     * A Context in mode 0 and a ProductSelectViewModel in mode 1.
     */
    val host: Any?
    val onImageSelect: Function1<*, *>
    val onItemLongClick: Function<*>
    /**
     * The onAdd callback in mode 0 and the filter state in mode 1, whose value must be a
     * CategoryFilter.
     */
    val payload: Any?

    constructor(
        items: List<*>,
        isEditable: Boolean,
        context: Context,
        onImageSelect: Function1<*, *>,
        onItemLongClick: Function2<*, *, *>,
        onAdd: Function0<*>
    ) {
        mode = 0
        this.items = items
        this.isEditable = isEditable
        this.host = context
        this.onImageSelect = onImageSelect
        this.onItemLongClick = onItemLongClick
        this.payload = onAdd
    }

    constructor(
        selectAction: CategorySelectAction,
        isEditable: Boolean,
        viewModel: ProductSelectViewModel,
        onUnavailable: Function3<*, *, *, *>,
        onImageSelect: Function1<*, *>,
        filter: MutableState<Any?>
    ) {
        mode = 1
        this.items = selectAction
        this.isEditable = isEditable
        this.host = viewModel
        this.onItemLongClick = onUnavailable
        this.onImageSelect = onImageSelect
        this.payload = filter
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            // Lazy row of images, followed by an add button while fewer than 4 are shown
            0 -> {
                val scope = arg as G.i_2
                val uris = items as List<*>
                val size = uris.size
                val contentType = ListIndexAction(uris, 2)
                val onItemAction = onItemLongClick as Function2<*, *, *>
                val context = host as Context
                val itemContent = ImageItemContent(uris, context, isEditable, onImageSelect, onItemAction)
                scope.n(size, null, contentType, composableLambdaInstance(-1091073711, true, itemContent))
                // With 3 images shown the add button still appears; with 4 it is gone, so this
                // button can never push the row past 4 images.
                if (uris.size < 4 && isEditable) {
                    val onAdd = payload as Function0<*>
                    val addContent = ActionBarContent(uris, onAdd, 0)
                    A.o_2.n(scope, composableLambdaInstance(-1523805096, true, addContent))
                }
            }
            // Item click handler
            else -> {
                val item = arg as CategoryItem
                // hasVariants is checked first, so an item with variants goes to the select action
                // even when isEditable is true.
                if (item.hasVariants) {
                    val filter = (payload as MutableState<Any?>).value as CategoryFilter
                    (items as CategorySelectAction).invoke(item, filter)
                } else if (!isEditable) {
                    // In editable mode, clicks on items without variants do nothing. An
                    // unavailable item blocks selection only when the view model requires
                    // availability, and onUnavailable then receives the id, the name and null.
                    if ((host as ProductSelectViewModel).requiresAvailability && !item.available) {
                        (onItemLongClick as Function3<Any?, Any?, Any?, Any?>).invoke(item.id, item.name, null)
                    } else {
                        (onImageSelect as Function1<Any?, Any?>).invoke(item)
                    }
                }
            }
        }
    }
}
