package app.maps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.sales5.ProductCartShop

/**
 * The price editor of one cart product as a plain composable (CartTypeDialogFragment's sheet);
 * actions receives the applied price.
 */
@Composable
fun ProductPriceEditor2(product: ProductCartShop, actions: Function4<*, *, *, *, *>) {
    PriceEditor(product, actions, currentComposer, 0)
}
