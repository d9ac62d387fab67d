/*
 * Resets a search field: empties the query and collapses the expanded state.
 */
package app.returns

import androidx.compose.runtime.MutableState

class ClearSearchEffect(private val query: MutableState<String>,private val expanded: MutableState<Boolean>) {
     operator fun invoke() {
        query.value = ""
        expanded.value = false
    }
}
