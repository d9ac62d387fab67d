/*
 * Draws material3 icons for callers that hold a colour as a Long. fromVector handles an
 * ImageVector and fromPainter a Painter. Each turns the Long back into a Color by reading its 64
 * bits as the ULong a Color packs, swaps a null modifier for the empty Modifier, and calls
 * material3 Icon. Every other member forwards its four arguments unchanged to one of those two, so
 * a change in either one reaches all the names that call it.
 */
package app.compose.material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * material3 Icon for the Java screens: the tint comes as the packed value of a Color (a Long),
 * and the Compose compiler adds the Composer, changed and defaults parameters those screens pass.
 */
object Icon {

    /**
     * The default tint is read from LocalContentColor where the icon is composed, so it follows
     * the colour provided above it unless a tint is passed. A null contentDescription leaves the
     * icon without an accessibility label.
     */
    @JvmStatic
    @Composable
    fun fromVector(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) {
        // toULong keeps every bit, so a Long made by Color.value.toLong() gives back the same
        // Color, negative Longs included.
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }

    /**
     * Same rules as fromVector, for a Painter such as one from painterResource.
     */
    @JvmStatic
    @Composable
    fun fromPainter(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong()
    ) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }

    // Other names of the two above used by the screens

    @JvmStatic
    @Composable
    fun ofVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromVector(imageVector, contentDescription, modifier, tint)

    /**
     * Each alias evaluates its own default tint and passes it on explicitly, so fromVector's
     * default is never used through it. The result is the same LocalContentColor read.
     */
    @JvmStatic
    @Composable
    fun vector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromVector(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun imageVectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromVector(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromVector(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun render(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromVector(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun draw(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromVector(imageVector, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun Display(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromVector(imageVector, contentDescription, modifier, tint)

    /**
     * The painter aliases work the same way and end in fromPainter.
     */
    @JvmStatic
    @Composable
    fun ofPainter(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromPainter(painter, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun painter(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromPainter(painter, contentDescription, modifier, tint)

    @JvmStatic
    @Composable
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromPainter(painter, contentDescription, modifier, tint)

    /**
     * drawIcon takes a Painter, while draw takes an ImageVector.
     */
    @JvmStatic
    @Composable
    fun drawIcon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = LocalContentColor.current.value.toLong()) =
        fromPainter(painter, contentDescription, modifier, tint)
}
