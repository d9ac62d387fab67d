package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.compose.routes.ReportCalls
import app.navigation.PopBackStackAction
import material.BarDefaults

/**
 * Top bar slot of the scaffolds: kind 10 (backScaffold) is the detail top bar with a back arrow
 * that calls the back callback (its actions may be a composable lambda of the shrunk build); kind 11
 * (titledScaffold) is the subtitled top bar whose back arrow runs the navigator.
 */
class TitleBarContent(
    private val title: Any?,
    private val navigation: Any?,
    private val actions: Any?,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 10) {
            // defaults 0x32: subtitle, elevation and the centred flag keep their defaults.
            AppHelpers.detailTopBar(
                title as String, null, navigation as Function0<*>, actions?.let { ReportCalls.composable<Function3<*, *, *, *>>(it, 3) }, 0.0f, false,
                composer, 0, 0x32
            )
        } else {
            AppHelpers.subtitleTopBar(
                title as AnnotatedString?, null, navigation as PopBackStackAction?, actions as Function3<*, *, *, *>?,
                BarDefaults.ELEVATION, composer, 0
            )
        }
    }
}
