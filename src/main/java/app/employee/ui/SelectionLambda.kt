/*
 * Dispatches one untyped argument by mode. Modes 0 to 7, and any mode outside 0 to 10, add rows of
 * items to a LazyListScope, each row drawn by EmployeeListItemContentFixed with a layout kind.
 * Modes 6 and 7 instead add a single empty-state row when items is empty. Modes 8 and 9 toggle the
 * id of the entity passed in within a copy of items and hand the new list to itemToggle. Mode 10
 * hands itemToggle the item at a given index. The helper functions after the class back these
 * branches.
 */
package app.employee.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.routes.ReportCalls
import app.actions2.TextSlots
import app.actions2.ZoneSlots
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm

/**
 * items holds row data in the list modes and selected ids in toggle modes 8 and 9; mode defaults
 * to 10, the index-click mode.
 */
class SelectionLambda(
    private val items: List<Any>,
    private val itemToggle: ((Any) -> Unit)?,
    val mode: Int = 10,
) : (Any) -> Unit {

    /**
     * The expected type of p depends on mode, and a mismatched argument fails at its cast with
     * ClassCastException.
     */
    override fun invoke(p: Any) {

        // Any mode outside 0 to 10, including negatives, falls to the last branch, which draws
        // rows with kind 8 even though mode 8 itself is a toggle.
        when (mode) {
            // Modes 0 to 5 differ only in the kind passed to each row. contentType groups rows by
            // the runtime class of their item so Compose reuses compositions only among same-class
            // rows, and a null key keys rows by position.
            0 -> {
                (p as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = { index -> items[index]::class },
                    itemContent = {
                        EmployeeListItemContentFixed(
                            items, itemToggle, it, 0
                        )
                    }
                )
            }

            1 -> {
                (p as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = { index -> items[index]::class },
                    itemContent = {
                        EmployeeListItemContentFixed(
                            items, itemToggle, it, 1
                        )
                    }
                )
            }

            2 -> {
                (p as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = { index -> items[index]::class },
                    itemContent = {
                        EmployeeListItemContentFixed(
                            items, itemToggle, it, 2
                        )
                    }
                )
            }

            3 -> {
                (p as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = { index -> items[index]::class },
                    itemContent = {
                        EmployeeListItemContentFixed(
                            items, itemToggle, it, 3
                        )
                    }
                )
            }

            4 -> {
                (p as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = { index -> items[index]::class },
                    itemContent = {
                        EmployeeListItemContentFixed(
                            items, itemToggle, it, 4
                        )
                    }
                )
            }

            5 -> {
                (p as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = { index -> items[index]::class },
                    itemContent = {
                        EmployeeListItemContentFixed(
                            items, itemToggle, it, 5
                        )
                    }
                )
            }

            6 -> {
                // Unlike modes 0 to 5, which add nothing for an empty list, modes 6 and 7 add one
                // placeholder row so the list is never blank.
                if (items.isNotEmpty()) {
                    (p as LazyListScope).items(
                        items.size,
                        key = null,
                        contentType = { index -> items[index]::class },
                        itemContent = { EmployeeListItemContentFixed(items, itemToggle, it, 6) },
                    )
                } else {
                    addEmptyState(p as LazyListScope, ZoneSlots.zoneLabelB)
                }
            }

            7 -> {
                if (items.isNotEmpty()) {
                    (p as LazyListScope).items(
                        items.size,
                        key = null,
                        contentType = { index -> items[index]::class },
                        itemContent = {
                            EmployeeListItemContentFixed(
                                items,
                                itemToggle,
                                it,
                                7
                            )
                        },
                    )
                } else {
                    addEmptyState(p as LazyListScope, TextSlots.textSlotB)
                }
            }

            // Toggles entity.id: remove returns false when the id is absent, and only then is it
            // added. For example, ids [3, 5] with id 5 give [3], and with id 7 give [3, 5, 7].
            // Only the first equal element is removed, and items itself is left unchanged.
            8 -> {
                val entity = p as WarehouseEntity
                val list = items.copyToArrayList()
                if (!list.remove(entity.id)) {
                    list.add(entity.id)
                }
                // With a null itemToggle, the new list is built and then dropped.
                itemToggle?.invoke(list)
            }

            // Same toggle as mode 8, applied to the ids of EmployeeRealm rows.
            9 -> {
                val entity = p as EmployeeRealm
                val list = items.copyToArrayList()
                if (!list.remove(entity.id)) {
                    list.add(entity.id)
                }
                itemToggle?.invoke(list)
            }

            10 -> {
                // p is an index into items; an out-of-range index throws
                // IndexOutOfBoundsException, and a null itemToggle throws NullPointerException.
                itemToggle!!(items[p as Int])
            }

            else -> {
                (p as LazyListScope).items(
                    items.size,
                    key = null,
                    contentType = { index -> items[index]::class },
                    itemContent = {
                        EmployeeListItemContentFixed(items, itemToggle, it, 8)
                    }
                )
            }
        }
    }
}

/** One row of [EmployeeListItemContent]: [kind] picks the layout; without a toggle, clicks do nothing. */
@Composable
internal fun LazyItemScope.EmployeeListItemContentFixed(items: List<Any>, onItemClick: ((Any) -> Unit)?, index: Int, kind: Int) =
    EmployeeListItemContent(kind, items, onItemClick ?: {}).invoke(this, index)

/** The single row an empty list shows instead of its items. */
@Suppress("UNCHECKED_CAST")
internal fun addEmptyState(scope: LazyListScope, content: ComposableLambda) =
    scope.item(content = ReportCalls.composable(content, 3))

/** A mutable copy of the list, for toggling one id in it. */
internal fun <T> List<T>.copyToArrayList(): ArrayList<T> = ArrayList(this)
