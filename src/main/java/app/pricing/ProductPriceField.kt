package app.pricing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A product's image from its url, in the argument order the list rows use (url, description, modifier):
 * PriceComposables.ProductPriceField (app.employee.ui.EmployeeListItemContent kind 3).
 */
@Composable
fun ProductPriceField(imageUrl: String?, contentDescription: String?, modifier: Modifier = Modifier) {
    PriceComposables.ProductPriceField(imageUrl, modifier, contentDescription)
}
