package drawer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Kind 0: the drawer's own content (a composable lambda over the drawer column) composed inside the
 * left-to-right provider of ScreenContentLambda3 kind 21.
 */
class DrawerContentLambda(
    private val kind: Int,
    private val content: ComposableLambda,
    private val scope: ColumnScope
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(scope, composer, 0)
        }
    }
}
