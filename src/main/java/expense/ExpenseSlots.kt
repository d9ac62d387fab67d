/*
 * Holds fixed composable slot values for the expense dialogs. Label turns a text into the content
 * of a button row, and titleStyle reads the typography and colours from composition locals through
 * the Composer it is given.
 */
package expense

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import material.ColorLocals
import material.TypeLocals

/** Slot contents of the expense dialogs: button labels and the search icon. */
object ExpenseSlots {
    /** A button label: the text in the button's row. */
    private class Label(private val text: String) : Function3<RowScope, Composer, Int, Unit> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            // The text lambda is invoked with the caller's Composer and a changed value of 0, not
            // the value invoke received.
            val content: @Composable () -> Unit = { Text(text) }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }

    /**
     * Each call makes a new Label; the two labels below are made once, when the object is first
     * used.
     */
    private fun label(text: String): Function3<RowScope, Composer, Int, Unit> = Label(text)

    @JvmField
    val CREATE_LABEL: Function3<RowScope, Composer, Int, Unit> = label("Crear")

    @JvmField
    val SELECT_LABEL: Function3<RowScope, Composer, Int, Unit> = label("Seleccionar")

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val SEARCH_ICON: Function2<Composer, Int, Unit> = run {
        val content: @Composable () -> Unit = {
            Icon(Icons.Filled.Search, contentDescription = "Buscar", tint = MaterialTheme.colors.secondary)
        }
        // The cast lets callers invoke the icon directly with a Composer and changed flags.
        content as Function2<Composer, Int, Unit>
    }
}

/** Text styles of the expense dialogs. */
object ExpenseStyles {
    /** Dialog titles: the theme's h6 in bold, in the accent colour. */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun titleStyle(composer: Composer): TextStyle {
        // consume reads each composition local's value at the composer's current position, so the
        // style follows the theme in effect there.
        val typography = composer.consume(TypeLocals.TYPOGRAPHY)
        val colors = composer.consume(ColorLocals.COLORS)
        return typography.h6.copy(color = colors.secondary, fontWeight = FontWeight.Bold)
    }
}
