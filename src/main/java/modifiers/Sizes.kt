/*
 * Adapters over Compose's size modifiers. Each one starts from the given modifier, or from the
 * empty Modifier when it is null, and chains one SizeKt call, turning float sizes into dp.
 */
package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's size modifiers (SizeKt) for the shrunk calls; sizes in dp as plain floats. */
object Sizes {
    /**
     * fraction is a share of the incoming maximum width, not a dp value, so it is passed on
     * unconverted: 0.5f fills half the width and 1f fills all of it.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /**
     * Fixes the height: 48f becomes 48.dp.
     */
    @JvmStatic
    fun height(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    /**
     * Fixes the width in the same way, for example 200f becomes 200.dp.
     */
    @JvmStatic
    fun width(modifier: Modifier?, width: Float): Modifier = (modifier ?: Modifier).width(width.dp)

    /**
     * One value is used for both sides, so size(m, 40f) gives a 40 dp square.
     */
    @JvmStatic
    fun size(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)

    /**
     * Width comes first, then height: size(m, 120f, 48f) is 120 dp wide and 48 dp tall.
     */
    @JvmStatic
    fun size(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).size(width.dp, height.dp)

    /** wrapContentHeight; mask bit 1 leaves the alignment at CenterVertically, bit 2 unbounded at false. */
    @JvmStatic
    fun wrapContentHeight(modifier: Modifier?, alignment: Alignment.Vertical?, mask: Int): Modifier =
        (modifier ?: Modifier).wrapContentHeight(
            if ((mask and 1) != 0 || alignment == null) Alignment.CenterVertically else alignment
        )
}
