package app.ui.dialog

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The text typed into a dialog's field; the field's change callback writes it
 * (app/ui/callbacks/DispatchFunction kind 1).
 */
class DialogPresenter : ViewModel() {
    val _textFlow = MutableStateFlow("")
}
