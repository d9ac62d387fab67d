/*
 * Draws one price list row: the name, the description below it and a select button on the right. A
 * row counts as selected when its id as a string equals selectedId. The button is then disabled
 * and shows the selected label. A click runs a PriceListSelectAction built from onSelect and the
 * row's entity.
 */
package app.pricelist

import androidx.appcompat.app.AppCompatActivity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorsaren.makipos.data.entity.CustomerEntity

@Composable
internal fun PriceListItemContent(
    priceList: CustomerEntity.PriceListEntity,
    selectedId: String?,
    onSelect: AppCompatActivity?
) {
    // A null selectedId never matches, so every row then stays enabled.
    val selected = priceList.id.toString() == selectedId
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the button leaves.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = buildAnnotatedString {
                    append(priceList.name)
                    // Only a flagDefault of exactly 1 adds the smaller grey suffix; any other
                    // value shows the plain name.
                    if (priceList.flagDefault == 1) {
                        withStyle(SpanStyle(fontSize = 12.sp, color = androidx.compose.ui.graphics.Color.Gray)) {
                            append(" (Por defecto)")
                        }
                    }
                },
                style = androidx.compose.material.MaterialTheme.typography.h6,
            )
            Text(priceList.description)
        }
        // remember is keyed on onSelect and priceList, so the action is rebuilt only when either
        // of them changes.
        TextButton(
            onClick = remember(onSelect, priceList) { PriceListSelectAction(onSelect, priceList) },
            enabled = !selected,
            content = selectButtonLabel(selected)
        )
    }
}
