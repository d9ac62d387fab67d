package dialog

import androidx.compose.runtime.Composable
import app.navigation2.ComposeUiHelpers
import androidx.compose.runtime.currentComposer
import app.ui2.ThemedContainer

/**
 * Content of [ProductDialogFragment]: the dynamic fields form of its product, inside the app theme.
 */
@Composable
fun ProductDialogContent(fragment: ProductDialogFragment, stockMap: Map<String, Any>) {
    ThemedContainer {
        val string = fragment.product.product.name
        // The product name comes first. Submit and return go back to the fragment's own handlers.
        ComposeUiHelpers.dynamicFieldsForm(
            string, stockMap,
            { values -> @Suppress("UNCHECKED_CAST") fragment.onSubmit(values as Map<String, Float>) },
            fragment::onReturn, currentComposer, 0
        )
    }
}
