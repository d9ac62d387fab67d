package app.navigation2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

// Members of the shared UiComposables facade: Java calls them statically, Kotlin through the object.
// The screens its other callers name are not written yet.
object UiComposables {

    /** Shows or hides a dialog kept in a Boolean state (payment2/ResetCallback hides it). */
    @JvmStatic
    fun setDialogShown(state: MutableState<Boolean>, shown: Boolean) {
        state.value = shown
    }

    /** Writes a Boolean flag state (compose/screens/StateUpdateAction cases 23 and 24). */
    @JvmStatic
    fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The icon of the "Agregar Producto" button (address/ui/ButtonLabelContent). */
    @JvmStatic
    fun getAddIcon(): ImageVector = Icons.Filled.Add
}
