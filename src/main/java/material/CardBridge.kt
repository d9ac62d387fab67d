/*
 * Builds a material Card from plain values: each Long colour is rebuilt as a Color through
 * toULong, and the Float elevation becomes dp. A null modifier falls back to Modifier, and a null
 * shape falls back to the medium shape.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material Card with its colours as packed Color values and the elevation in dp; the defaults are
 * material's. Called through Cards.card.
 */
object CardBridge {

    /**
     * contentColor's default is computed from backgroundColor, so a content colour left out
     * follows whichever background was passed or defaulted.
     */
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier? = Modifier,
        shape: Shape? = MaterialTheme.shapes.medium,
        backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
        border: BorderStroke? = null,
        elevation: Float = 1f,
        content: @Composable () -> Unit
    ) {
        // A Long colour must hold a Color's packed bits (Color.value), as the defaults produce.
        // toULong keeps those bits as they are.
        Card(
            modifier = modifier ?: Modifier,
            shape = shape ?: MaterialTheme.shapes.medium,
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            border = border,
            elevation = elevation.dp,
            content = content
        )
    }
}
