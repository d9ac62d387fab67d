package app.ui.products

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource as resourcePainter
import state.ScopedStateFlow

/**
 * Small helpers the screens share: toasts, reloading a screen's load state and drawable painters.
 */
object ComposeUtils {

    /** A toast of the given length (Toast.LENGTH_SHORT or LENGTH_LONG); the caller shows it. */
    @JvmStatic
    fun makeToast(duration: Int, context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, duration)

    /** Runs a screen's load again (pull to refresh); the data shown stays until the new result. */
    @JvmStatic
    fun setRefreshing(state: ScopedStateFlow<*>) {
        state.refresh()
    }

    /** The painter of a drawable resource (vector or bitmap). */
    @JvmStatic
    @Composable
    fun painterResource(id: Int): Painter = resourcePainter(id)

    @JvmStatic
    @Composable
    fun vectorResourcePainter(id: Int): Painter = resourcePainter(id)

    @JvmStatic
    @Composable
    fun painter(id: Int): Painter = resourcePainter(id)

    @JvmStatic
    @Composable
    fun loadPainter(id: Int): Painter = resourcePainter(id)
}
