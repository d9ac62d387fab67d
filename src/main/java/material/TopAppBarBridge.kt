package material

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
 * material TopAppBar (title, navigation icon and actions) for the screens: colours come as packed
 * Color values and the elevation as a dp value; the defaults are material's. The Compose compiler
 * adds the Composer, changed and defaults parameters the screens pass (through Bars.topBar).
 */
object TopAppBarBridge {

    @JvmStatic
    @Composable
    fun show(
        title: (@Composable () -> Unit)? = {},
        modifier: Modifier? = Modifier,
        navigationIcon: (@Composable () -> Unit)? = null,
        actions: (@Composable RowScope.() -> Unit)? = {},
        backgroundColor: Long = MaterialTheme.colors.primarySurface.value.toLong(),
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
        elevation: Float = AppBarDefaults.TopAppBarElevation.value
    ) {
        TopAppBar(
            title = title ?: {},
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon,
            actions = actions ?: {},
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            elevation = elevation.dp
        )
    }
}
