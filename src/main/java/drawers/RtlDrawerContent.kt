/*
 * Builds a modal drawer and forces left-to-right layout inside both the drawer panel and the main
 * content, whatever direction the caller provides around it. The drawer width arrives in pixels
 * and is turned into dp with the current density on each composition. Both slots are composable
 * lambdas invoked directly with the current composer and flags 0.
 */
package drawers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material.DrawerState
import androidx.compose.material.ModalDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Body of ComposeUtils.rtlDrawer, composed right-to-left so that the modal drawer opens from the
 * right: the drawer ([drawerWidthPx] wide) and the screen content are laid out left-to-right again.
 */
class RtlDrawerContent(
    private val drawerWidthPx: Float,
    private val drawerState: DrawerState,
    private val drawerContent: ComposableLambda,
    private val content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    /**
     * The cast lets the composable body be called with an explicit composer. Only bits 1–3 of
     * changed (mask 0xe) are forwarded, so 0x13 arrives as 0x2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The pixel-to-dp conversion divides by density: 840f px at density 2.0 gives 420.dp.
        val body: @Composable () -> Unit = {
            val width = with(LocalDensity.current) { drawerWidthPx.toDp() }
            ModalDrawer(
                drawerContent = {
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // The Column's receiver is passed as the lambda's first argument, so
                        // drawerContent runs as a ColumnScope extension inside a column of exactly
                        // that width.
                        Column(Modifier.width(width)) { drawerContent.invoke(this, currentComposer, 0) }
                    }
                },
                drawerState = drawerState
            ) {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The content gets flags 0 from this wrapper rather than any of the caller's
                    // bits.
                    content.invoke(currentComposer, 0)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
