package modifiers

import androidx.compose.ui.Modifier

/** The empty modifier every chain starts from (Modifier.Companion). */
object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
