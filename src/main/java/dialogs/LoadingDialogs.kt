package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import widgets.LoadingDialog as WidgetLoadingDialog

/** widgets.LoadingDialog in the call form of the Kotlin screens that pass their Composer themselves. */
object LoadingDialogs {
    @JvmStatic
    fun LoadingDialog(text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        val content: @Composable () -> Unit = { WidgetLoadingDialog(text) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
