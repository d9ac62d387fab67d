package refresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material's pull-to-refresh composables with plain values, called through PullRefresh and PullRefreshIndicator. */
@OptIn(ExperimentalMaterialApi::class)
object PullRefreshBridge {

    /** The remembered pull-refresh state with material's default threshold and offset. */
    @JvmStatic
    @Composable
    fun rememberState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
        rememberPullRefreshState(refreshing, onRefresh)

    /** The indicator; a colour of 0 (none given) takes material's surface and its content colour. */
    @JvmStatic
    @Composable
    fun indicator(
        refreshing: Boolean,
        state: PullRefreshState,
        modifier: Modifier?,
        backgroundColor: Long,
        contentColor: Long,
        scale: Boolean
    ) {
        val background = if (backgroundColor == 0L) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = modifier ?: Modifier,
            backgroundColor = background,
            contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            scale = scale
        )
    }
}
