/*
 * Flips an item in or out of a Compose snapshot list, so observing composables recompose on each
 * toggle.
 */
package app.sales.filter

import androidx.compose.runtime.snapshots.SnapshotStateList

class SelectionToggle<T>(private val selected: SnapshotStateList<T>) : (T) -> Unit {

    override fun invoke(item: T) {
        if (!selected.remove(item)) {
            selected.add(item)
        }
    }
}
