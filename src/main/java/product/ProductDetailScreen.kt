/*
 * Shows a spinner until the warehouse products for the code have loaded, then one row per product
 * with its warehouse name on the left and its stock on the right. The list state and the loading
 * effect are both keyed on productCode, so a new code resets to the spinner and loads again.
 */
package product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks3.ProductRepository
import com.dorsaren.makipos.data.model.Product

/**
 * The product's stock per warehouse under DetailProductActivity's product data (CheckoutFragment): the
 * "warehouseProductDetails" products of the code, one row per warehouse. A failed load shows an empty list.
 */
@Composable
fun ProductDetailScreen(modifier: Modifier?, productCode: String) {
    // Keyed on productCode so that a different code starts again from null instead of briefly
    // showing the previous product's rows.
    var products by remember(productCode) { mutableStateOf<List<Product>?>(null) }
    LaunchedEffect(productCode) {
        // Assigning the result recomposes the screen. A change of productCode cancels this effect
        // and starts a new load.
        products = ProductRepository.fetchWarehouseProducts(productCode)
    }
    // Copied to a local so the null check smart-casts. A delegated var can't be smart-cast.
    val loaded = products
    if (loaded == null) {
        CircularProgressIndicator(modifier ?: Modifier)
        return
    }
    Column(modifier ?: Modifier) {
        for (product in loaded) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(product.warehouseName.orEmpty())
                // Two decimals in the default locale: a stock of 3.5 shows as "3.50", or "3,50"
                // where the comma is the decimal separator.
                Text("%.2f".format(product.stock))
            }
        }
    }
}
