/*
 * Builds material's Scaffold from plain values: Long colours become Color through toULong, the
 * Float drawer elevation becomes dp, and the Int position becomes a FabPosition. Every nullable
 * slot is checked twice, once by its parameter default and once at the call. As a result, a slot
 * left out and a slot passed as null end up the same.
 */
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material Scaffold for the screens: the floating button position comes as its int (0 Center,
 * 1 End), the drawer elevation as a dp value and the colours as packed Color values; the defaults
 * are material's. The Compose compiler adds the Composer, changed and defaults parameters the
 * screens pass (through ScaffoldHelpers).
 */
object ScaffoldBridge {

    /**
     * Each content colour default is computed from the background before it: drawerContentColor
     * from drawerBackgroundColor, and contentColor from backgroundColor. So passing only a
     * background still picks a matching content colour through contentColorFor. drawerContent
     * defaults to null, which Scaffold takes as no drawer.
     */
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier? = Modifier,
        scaffoldState: ScaffoldState? = rememberScaffoldState(),
        topBar: (@Composable () -> Unit)? = {},
        bottomBar: (@Composable () -> Unit)? = {},
        snackbarHost: (@Composable (SnackbarHostState) -> Unit)? = { SnackbarHost(it) },
        floatingActionButton: (@Composable () -> Unit)? = {},
        floatingActionButtonPosition: Int = 1,
        isFloatingActionButtonDocked: Boolean = false,
        drawerContent: (@Composable ColumnScope.() -> Unit)? = null,
        drawerGesturesEnabled: Boolean = true,
        drawerShape: Shape? = MaterialTheme.shapes.large,
        drawerElevation: Float = DrawerDefaults.Elevation.value,
        drawerBackgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
        drawerContentColor: Long = contentColorFor(Color(drawerBackgroundColor.toULong())).value.toLong(),
        drawerScrimColor: Long = DrawerDefaults.scrimColor.value.toLong(),
        backgroundColor: Long = MaterialTheme.colors.background.value.toLong(),
        contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
        content: (@Composable (PaddingValues) -> Unit)? = {}
    ) {
        // Only 0 maps to Center; 1 or any other value, such as 2, gives End. A null scaffoldState
        // is replaced by a rememberScaffoldState() remembered at this call site, and a null
        // snackbarHost by a plain SnackbarHost.
        Scaffold(
            modifier = modifier ?: Modifier,
            scaffoldState = scaffoldState ?: rememberScaffoldState(),
            topBar = topBar ?: {},
            bottomBar = bottomBar ?: {},
            snackbarHost = snackbarHost ?: { SnackbarHost(it) },
            floatingActionButton = floatingActionButton ?: {},
            floatingActionButtonPosition = if (floatingActionButtonPosition == 0) FabPosition.Center else FabPosition.End,
            isFloatingActionButtonDocked = isFloatingActionButtonDocked,
            drawerContent = drawerContent,
            drawerGesturesEnabled = drawerGesturesEnabled,
            drawerShape = drawerShape ?: MaterialTheme.shapes.large,
            drawerElevation = drawerElevation.dp,
            drawerBackgroundColor = Color(drawerBackgroundColor.toULong()),
            drawerContentColor = Color(drawerContentColor.toULong()),
            drawerScrimColor = Color(drawerScrimColor.toULong()),
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            content = content ?: {}
        )
    }
}
