package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement values under the names the screens' inlined rows and columns use; the
 * spacing of spacedBy is in dp.
 */
object Arrangements {
    val TOP: Arrangement.Vertical get() = Arrangement.Top
    val top: Arrangement.Vertical get() = Arrangement.Top
    val vertical: Arrangement.Vertical get() = Arrangement.Top
    val START: Arrangement.Horizontal get() = Arrangement.Start
    val start: Arrangement.Horizontal get() = Arrangement.Start
    val horizontal: Arrangement.Horizontal get() = Arrangement.Start
    val center: Arrangement.HorizontalOrVertical get() = Arrangement.Center
    val SPACE_BETWEEN: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
    val SPACE_EVENLY: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceEvenly

    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
