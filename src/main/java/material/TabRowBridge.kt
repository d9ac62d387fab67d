package material

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * material TabRow with its colours as packed Color values; indicator and divider default to
 * material's. The Compose compiler adds the Composer, changed and defaults parameters Tabs passes.
 */
object TabRowBridge {

    @JvmStatic
    @Composable
    fun show(
        selectedTabIndex: Int,
        modifier: Modifier? = Modifier,
        backgroundColor: Long,
        contentColor: Long,
        indicator: (@Composable (tabPositions: List<TabPosition>) -> Unit)? = null,
        divider: (@Composable () -> Unit)? = null,
        tabs: @Composable () -> Unit
    ) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier ?: Modifier,
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            indicator = indicator ?: { tabPositions ->
                TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
            },
            divider = divider ?: { TabRowDefaults.Divider() },
            tabs = tabs
        )
    }
}
