/*
 * Slot lambdas of the top bars, written as plain Function2 objects that take a Composer and a
 * change mask. Each one keeps only bits 1 to 3 of the mask (and 0xe) before composing its content,
 * so only that part of the change state reaches the inner composable.
 */
package topbars

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Title slot of AppHelpers.titleTopBar: composes the caller's title content. */
class TitleText(private val title: Function2<*, *, *>, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The unchecked cast only works when the caller passed a composable taking a Composer and an
     * Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (title as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}

/** Navigation slot of the detail top bar: a back arrow that calls [onBackPressed]. */
class BackNavigationIcon(private val kind: Int, private val onBackPressed: Function0<*>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The arrow is built as a composable lambda, then cast and invoked with the explicit
        // Composer.
        val content: @Composable () -> Unit = {
            IconButton(onClick = { onBackPressed.invoke() }) {
                // The content description is the Spanish word for back, read by accessibility
                // services.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Atr\u00e1s")
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
