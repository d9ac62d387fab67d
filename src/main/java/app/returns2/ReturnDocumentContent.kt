/*
 * Shows a card for one sales document: its number, its customer and localized date, a divider, and
 * a lazily built list of the products to return. The list content comes from a filter helper that
 * receives the items and a search value, and it is cached per input pair.
 */
package app.returns2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.FilterChangeLambda
import app.flow.DateFormats.convertIsoToLocal

@Composable
internal fun ReturnDocumentContent(
    number: String?,
    customer: String,
    date: String?,
    returns: List<*>,
    search: String,
    modifier: Modifier,
){
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(15.dp)) {
            // A null number still renders the prefix, with nothing after the hash.
            Text(
                text = "Documento #${number.orEmpty()}",
                fontWeight = FontWeight.Bold,
            )
            Text(
                   modifier = Modifier
                       .padding(top = 8.dp),
                   text = "${customer} | ${convertIsoToLocal(date ?: "")}",
                   fontSize = 12.sp,
                   lineHeight = 18.sp
            )

            Divider(
                Modifier.padding(14.dp),
                color = Color.LightGray,
                thickness = 1.dp,
            )

            Text(
                "Productos a devolver",
            )

            // The content lambda is rebuilt only when returns or search change, so recompositions
            // with equal inputs reuse the cached list content.
            LazyColumn(content = remember(returns, search) {
                FilterChangeLambda(
                    1,
                    search,
                    returns
                )
            })
        }
    }
}
