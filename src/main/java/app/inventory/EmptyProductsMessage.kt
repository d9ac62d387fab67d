package app.inventory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The row a product list shows while it holds no product (address/ui/ButtonLabelContent's list item). */
@Composable
fun LazyItemScope.EmptyProductsMessage() {
    Box(Modifier.fillParentMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Text("No hay productos")
    }
}
