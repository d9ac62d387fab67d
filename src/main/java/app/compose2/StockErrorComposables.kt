/*
 * Renders the body of a warning that lists products without enough stock: a bold title, a
 * sentence, a header row, one row per detail and a confirm button. showStockWarning turns each
 * OrderAPIError.Detail into a showStockRow call, passing its name, code and stock as text. The
 * button only runs the caller's callback and does not close anything by itself. The JvmName
 * annotation sets the class name that Java callers see for these top-level functions.
 */
@file:JvmName("StockErrorComposables")

package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorsaren.makipos.data.rest.OrderAPIError

/**
 * Lays out a Column with 24dp padding; the header Row uses SpaceEvenly, so "Producto" and "Stock"
 * sit apart from each other rather than over the columns of the rows below.
 */
@Composable
fun showStockWarning(
    list: List<OrderAPIError.Detail>,
    onConfirmPressed: () -> Unit
) {
    Column(Modifier.padding(24.dp)) {
        Text(
            "Advertencia",
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            "Los siguientes productos no cuenta con stock suficiente",
            modifier = Modifier.padding(top = 12.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(
                    "Producto",
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    "Stock",
                    style = MaterialTheme.typography.body1.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // Only the items of the list are lazy; with an empty list just the headers and the
            // button appear.
            LazyColumn {
                items(list) {
                    // The code is shown as the detail in brackets, and the stock number is passed
                    // through toString so the row takes only strings.
                    showStockRow(
                        name = it.name,
                        detail = it.code,
                        qty = it.stock.toString()
                    )
                }
            }
        }
        // align(Alignment.End) comes from the enclosing ColumnScope and pushes the button to the
        // right edge.
        TextButton(
            onClick = onConfirmPressed,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 16.dp)
        ) {
            Text("ENTENDIDO")
        }
    }
}

@Composable
fun showStockRow(name: String, detail: String, qty: String) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            " - $name",
            modifier = Modifier.padding(end = 4.dp)
        )
        Text(
            "($detail)",
            style = MaterialTheme.typography.caption,
        )
        // The weighted Spacer, from RowScope, takes all spare width, so the quantity ends up at
        // the far right; for example name "Agua", detail "A1" and qty "3" show as " - Agua (A1)"
        // on the left and "x3" on the right.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            "x$qty",
        )
    }

}
