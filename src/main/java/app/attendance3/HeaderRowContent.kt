/*
 * Draws the column header for a lazy list as an opaque white column padded at the top. It holds a
 * row with the "Nombres" and "T.Horas" titles, followed by a divider. The companion keeps one
 * shared instance, so callers reuse it rather than creating new ones.
 */
package app.attendance3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class HeaderRowContent {

    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .padding(top = 16.dp),
        ) {
            Row(
            ) {
                // Copying the ambient text style keeps its other attributes, such as the font
                // family. Only the color, the 18sp size and the semibold weight change.
                val headerStyle = LocalTextStyle.current.copy(
                    color = MaterialTheme.colors.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Weights 3 and 2 split the row's width between the two titles. The names column
                // gets three fifths and the hours column two fifths, and with fill set to true
                // each title takes its whole share.
                Text(
                    text = "Nombres",
                    modifier = Modifier.weight(3f, fill = true),
                    style = headerStyle
                )
                Text(
                    text = "T.Horas",
                    modifier = Modifier.weight(2f, fill = true),
                    style = headerStyle
                )
            }
            // The 8dp top padding leaves a gap between the titles and the divider line.
            Divider(modifier = Modifier.padding(top = 8.dp))
        }
    }

    companion object {
        val instance = HeaderRowContent()
    }
}
