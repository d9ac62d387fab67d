package modifiers

import androidx.compose.ui.Alignment

/** Alignment constants (Alignment.Companion). */
object Alignments {
    @JvmField
    val CENTER: Alignment = Alignment.Center

    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    @JvmField
    val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val END: Alignment.Horizontal = Alignment.End
}
