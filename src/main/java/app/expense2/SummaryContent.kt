/*
 * Small Compose pieces for summary screens: a gradient total banner, a label and value row, and a
 * suggested-value hint. SummaryContent stacks the label, a fixed "Total" caption and the amount
 * after an "S/  " prefix, all in white over a horizontal gradient from the primary to the
 * secondary color. LabelValueContent extends RowScope, so it can only be called inside a Row.
 * SuggestedText shows its value and suffix in small primary-colored text.
 */
package app.expense2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SummaryContent(label: String, value: String) {
    Row(
        modifier = Modifier
            .background(Brush.horizontalGradient(listOf(MaterialTheme.colors.primary, MaterialTheme.colors.secondary)))
            .padding(horizontal = 28.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the column all the row's width left after the padding.
        Column(modifier = Modifier.weight(1f)) {
            // Todo el texto va en blanco sobre el degradado
            CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(color = Color.White)) {
                Text(label, modifier = Modifier.padding(bottom = 8.dp), fontWeight = FontWeight.Bold)
                Text("Total")
                // The prefix and the amount get separate span styles, so only the value is drawn
                // large at 32sp and bold.
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                        append("S/  ")
                    }
                    withStyle(SpanStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold)) {
                        append(value)
                    }
                })
            }
        }
    }
}

@Composable
fun RowScope.LabelValueContent(label: String, value: String) {
    // Weight 1 makes the label fill the free space, which pushes the value to the row's end.
    Text(label, modifier = Modifier.weight(1f))
    Text(value)
}

@Composable
fun SuggestedText(value: String, suffix: String) {
    Text(
        "Sugerido $value $suffix",
        modifier = Modifier.padding(end = 10.dp),
        style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.primary, fontSize = 12.sp)
    )
}
