package app.ui.products

import android.content.Context
import android.widget.Toast
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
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

    /**
     * The theme's primary colour as the packed Long that the Java screens pass on as a tint (their
     * decompiled form reads material's LocalColors, whose getters Java cannot call).
     */
    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun primaryColor(): Long = MaterialTheme.colors.primary.value.toLong()
}
