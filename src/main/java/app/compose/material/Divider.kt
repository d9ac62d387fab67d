package app.compose.material

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material Divider for the screens: the colour comes as the packed value of a Color and the
 * thickness and start indent as dp values; the Compose compiler adds the Composer, changed and
 * defaults parameters those screens pass.
 */
object Divider {

    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier? = Modifier,
        color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
        thickness: Float = 1f,
        startIndent: Float = 0f
    ) {
        androidx.compose.material.Divider(modifier ?: Modifier, Color(color.toULong()), thickness.dp, startIndent.dp)
    }
}
