/*
 * Supplies small composable slots, one per kind code: a required-fields caption for lazy list
 * items and a row label that is either a text or a white close icon. The companion holds one
 * shared instance per kind.
 */
package app.expense.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.Color

/**
 * Various reusable lambda slots for forms
 */
class SlotRenderer(private val kind: Int) {

    @Composable
    operator fun LazyItemScope.invoke() {
        if (kind == KIND_REQUIRED) {
            Text("(*) Campos requeridos", style = MaterialTheme.typography.caption)
        }
    }

    @Composable
    operator fun RowScope.invoke() {
        // Any kind other than 1 draws the icon, including the required-fields instance if it is
        // invoked in a row.
        if (kind == KIND_VER) {
            Text("Ver")
        } else {
            Icon(Icons.Filled.Close, "", tint = Color.White)
        }
    }

    companion object {
        val requiredItem = SlotRenderer(KIND_REQUIRED)
        val verButton = SlotRenderer(KIND_VER)
        val actionButton = SlotRenderer(KIND_ACTION)

        private const val KIND_REQUIRED = 0
        private const val KIND_VER = 1
        private const val KIND_ACTION = 2
    }
}
