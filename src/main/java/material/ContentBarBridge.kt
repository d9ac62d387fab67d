/*
 * Builds material's free-content TopAppBar from plain values. Long colours become Color through
 * toULong, the Float elevation becomes dp, and a null modifier or padding falls back to material's
 * value. The row content is passed through unchanged.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material TopAppBar in its free-content form (a row of any content): colours come as packed Color
 * values, the elevation in dp; the defaults are material's. Called through Bars.surfaceBar.
 */
object ContentBarBridge {

    /**
     * The defaults match TopAppBar's own: a primarySurface background, the matching content
     * colour, and AppBarDefaults elevation and padding. contentColor is computed after
     * backgroundColor, so it follows a background that was passed in.
     */
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier? = Modifier,
        backgroundColor: Long = MaterialTheme.colors.primarySurface.value.toLong(),
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
        elevation: Float = AppBarDefaults.TopAppBarElevation.value,
        contentPadding: PaddingValues? = AppBarDefaults.ContentPadding,
        content: @Composable RowScope.() -> Unit
    ) {
        // A null modifier or contentPadding is replaced here as well as in the defaults, because a
        // caller can pass null directly instead of leaving the slot defaulted.
        TopAppBar(
            modifier = modifier ?: Modifier,
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            elevation = elevation.dp,
            contentPadding = contentPadding ?: AppBarDefaults.ContentPadding,
            content = content
        )
    }
}
