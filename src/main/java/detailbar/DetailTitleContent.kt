/*
 * Draws a detail top bar's title slot as a Column with the title and an optional subtitle;
 * centered sets the column's width, its alignment and each text's alignment together, so both
 * lines are placed the same way.
 */
package detailbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Title slot of AppHelpers.detailTopBar: the title and, when given, the subtitle below it;
 * [centered] centres both in the bar.
 */
class DetailTitleContent(
    private val kind: Int,
    private val subtitle: String?,
    private val title: String,
    private val centered: Boolean
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Start when not centered, so both lines sit at the bar's leading edge.
        val align = if (centered) TextAlign.Center else TextAlign.Start
        val content: @Composable () -> Unit = {
            Column(
                if (centered) Modifier.fillMaxWidth() else Modifier,
                horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
            ) {
                // Kept to one line; a long title ends in an ellipsis instead of making the bar
                // taller.
                Text(title, textAlign = align, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (subtitle != null) {
                    // A null subtitle leaves only the title; this line is also kept to one line,
                    // but with the default overflow it is clipped rather than ellipsized.
                    Text(subtitle, style = MaterialTheme.typography.caption, textAlign = align, maxLines = 1)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 0xe)
    }
}
