/*
 * Holds every argument of one surfaceLayout call so the composable can be invoked again later with
 * the same values. On invoke only the composer is new: changed gets its lowest bit set and goes
 * through ComposeFlags.mergeFlags, defaults passes unchanged, and the incoming flags argument is
 * ignored.
 */
package app.compose.material

import app.content.ContentLambda
import app.graphics.SurfaceShape
import app.interaction.EventSource
import app.modifier.Modifier2
import app.runtime.ComposeFlags
import androidx.compose.runtime.Composer

/**
 * Restart lambda: calls [surfaceLayout] again with the stored arguments.
 */
class ComposableInvokeLambda(
    val content: () -> Unit,
    val params: Modifier2,
    val holder: EventSource,
    val shape: SurfaceShape,
    val color: ULong,
    val contentColor: ULong,
    val textStyle: StyleSpec,
    val interaction: ContentLambda,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        surfaceLayout(
            content,
            params,
            holder,
            shape,
            color,
            contentColor,
            textStyle,
            interaction,
            composer,
            ComposeFlags.mergeFlags(changed or 1),
            defaults
        )
    }
}
