/*
 * Draws the column title row for the attendance list: date, check-in, check-out and total hours.
 * The titles sit above a divider on an opaque white background, with 16dp of space above. It is
 * defined as an extension of LazyItemScope, so it can only be called from inside a lazy list item
 * or header block.
 */
package app.attendance2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object StickyHeaderContent {
    @Composable
    fun LazyItemScope.Content() {
        // Copying LocalTextStyle.current keeps the inherited text settings, such as the font
        // family, and overrides only the color, size and weight shared by all four titles.
        val contentStyle =
            LocalTextStyle.current.copy(
                color = MaterialTheme.colors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        Column(
            modifier =
                Modifier
                    .background(Color.White)
                    .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each of the four titles has weight 2f, 8 in total, so each one takes a quarter of
            // the row's width. To make one column wider, its weight must change relative to the
            // others.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the only title without textAlign, so it keeps the default start
                // alignment while the other three are centered within their quarter.
                Text(
                    "Fecha",
                    style = contentStyle,
                    modifier = Modifier.weight(2f)
                )

                Text(
                    "Ingreso",
                    style = contentStyle,
                    modifier = Modifier.weight(2f),
                    textAlign = TextAlign.Center
                )

                Text(
                    "Salida",
                    style = contentStyle,
                    modifier = Modifier.weight(2f),
                    textAlign = TextAlign.Center
                )

                Text(
                    "T. Horas",
                    style = contentStyle,
                    modifier = Modifier.weight(2f),
                    textAlign = TextAlign.Center
                )
            }
            // The top padding puts 8dp between the titles and the line below them.
            Divider(
                modifier = Modifier
                    .padding(top = 8.dp)
            )
        }
    }
}
