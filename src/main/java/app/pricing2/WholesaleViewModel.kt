/*
 * Restores the wholesale price list and product name from SavedStateHandle once, at construction,
 * falling back to an empty list and a default name.
 */
package app.pricing2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WholesaleViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state = MutableStateFlow(
        savedStateHandle.get<WholesaleState>("WHOLESALE") ?: WholesaleState(emptyList())
    )
    /**
     * Same flow object as state, so a write through either name reaches the same collectors.
     */
    val wholesaleState: MutableStateFlow<WholesaleState> = state
    val productName: String = savedStateHandle.get<String>("PRODUCT_NAME") ?: "PRODUCTO SIN NOMBRE"

}
