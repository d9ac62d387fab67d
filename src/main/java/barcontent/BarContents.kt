/*
 * Supplies two top-bar slots as plain functions of a Composer and an Int: each builds its
 * composable content as a lambda, casts that lambda to such a function and calls it with the
 * caller's composer.
 */
package barcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.PopBackStackAction

/** Navigation slot of AppHelpers.subtitleTopBar: a back arrow that runs the navigator's back action. */
class NavigationIconContent(private val navigator: PopBackStackAction?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only bits 1 to 3 of changed reach the content: for changed 0x1F it gets 0xE, and for 1
        // it gets 0. With a null navigator the arrow still shows, but a tap does nothing.
        val content: @Composable () -> Unit = {
            IconButton(onClick = { navigator?.invoke() }) {
                // Screen readers announce this description for the arrow.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Atr\u00e1s")
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}

/** Title slot of AppHelpers.subtitleTopBar: the title, with the subtitle below it when there is one. */
class SubtitledTitle(private val kind: Int, private val subtitle: String?, private val title: AnnotatedString?) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column {
                // A null title draws as empty text, and a long line is cut with an ellipsis.
                Text(title ?: AnnotatedString(""), maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (subtitle != null) {
                    // The subtitle uses the theme's smaller caption style.
                    Text(subtitle, style = MaterialTheme.typography.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
