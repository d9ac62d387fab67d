/*
 * The popup calls this as its content. It unpacks the touch size, builds a content block and runs
 * it with the given composer. The view configuration is provided again inside that block, so the
 * handle icon reads the configuration passed in.
 */
package selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.dp
import app.util2.AppHelpers

/**
 * Content of a selection handle's popup: the handle icon, shown while the handle has a place. With a
 * minimum touch size (packed DpSize, unspecified = NaN) the icon sits in a row at least that large,
 * against the side the handle hangs from.
 */
class HandleContent(
    private val viewConfig: ViewConfiguration,
    private val touchSize: Long,
    private val isLeft: Boolean,
    private val semanticsModifier: Modifier,
    private val positionProvider: HandlePositionProvider?
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The position is read on each check rather than once, so visibility follows the provider.
        // A null position or a NaN x hides the icon.
        val iconVisible: () -> Boolean = {
            val position = positionProvider?.provide()
            position != null && !Float.fromBits((position shr 32).toInt()).isNaN()
        }
        // The high 32 bits hold the width and the low 32 bits the height, each as float bits.
        val width = Float.fromBits((touchSize shr 32).toInt())
        val height = Float.fromBits((touchSize and 0xFFFFFFFFL).toInt())
        val content: @Composable () -> Unit = {
            CompositionLocalProvider(LocalViewConfiguration provides viewConfig) {
                // The minimum-size row is used only when both sizes are specified. If either one
                // is NaN, the icon gets the semantics modifier directly.
                if (!width.isNaN() && !height.isNaN()) {
                    // A left handle pushes its icon to the row's end, and a right handle pushes it
                    // to the start.
                    Row(
                        semanticsModifier.requiredSizeIn(minWidth = width.dp, minHeight = height.dp),
                        horizontalArrangement = if (isLeft) Arrangement.End else Arrangement.Start
                    ) {
                        // The semantics modifier stays on the row, so the icon gets a plain
                        // Modifier.
                        AppHelpers.handleIcon(Modifier, iconVisible, isLeft, currentComposer, 0)
                    }
                } else {
                    AppHelpers.handleIcon(semanticsModifier, iconVisible, isLeft, currentComposer, 0)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
