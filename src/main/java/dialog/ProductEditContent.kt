package dialog

import androidx.compose.runtime.Composable
import app.ui2.ProductItemEntry
import app.ui2.ThemedContainer

/**
 * Content of [ProductCartBottomSheet]: the product item form, inside the app theme.
 */
@Composable
fun ProductEditContent(fragment: ProductCartBottomSheet) {
    ThemedContainer {
        // `!!` throws if the activity view model has no cart type when this composes.
        ProductItemEntry(
            fragment.cartViewModel,
            fragment::applyQuantity,
            fragment.productViewModel.cartType.value!!,
            fragment::applyProductWarehouseQuantities,
            fragment::onChangeProperties
        )
    }
}
