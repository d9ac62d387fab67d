/*
 * Backs a form that creates or edits a unit conversion. The initial state comes from a "DATA"
 * result in the saved state (edit) or from defaults (new). Each setter replaces one field through
 * copy, and submit hands the current state to SubmitConversion, which emits the outcome on events
 * for the screen to collect.
 */
package app.conversion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnBoardingListItem
import kotlinx.coroutines.launch
import app.flow.formatQuantity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OnBoardingConversionViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val state: MutableStateFlow<OnBoardingConversionState>

    init {
        val data = savedStateHandle.get<OnBoardingConversionResult>("DATA")
        if (data != null) {
            // Stored numbers are turned back into text for the editable fields, and isNew is set
            // to false to mark an edit.
            val quantity = data.quantity.formatQuantity()
            val quantityTo = data.quantityTo.formatQuantity()
            val price = data.price.toString()
            state = MutableStateFlow(
                OnBoardingConversionState(
                    unit = data.unit,
                    quantity = quantity,
                    quantityTo = quantityTo,
                    price = price,
                    code = data.code,
                    unitBase = data.unitBase,
                    isNew = false,
                    ranges = data.ranges,
                    discount = data.discount
                )
            )
        } else {
            // Uses "Unidad" when no base unit name was passed; quantities start at "1" and the
            // price starts empty.
            val unitBaseName = savedStateHandle.get<String>("UNIT_BASE_NAME") ?: "Unidad"
            state = MutableStateFlow(
                OnBoardingConversionState(
                    isNew = true,
                    unit = null,
                    quantity = "1",
                    quantityTo = "1",
                    price = "",
                    code = "",
                    unitBase = unitBaseName,
                    ranges = emptyList(),
                    discount = 0f
                )
            )
        }
    }

    /**
     * Must stay below init, because property initializers run in declaration order and state is
     * not assigned until init runs.
     */
    val stateFlow = state.asStateFlow()

    /**
     * Has no replay and no buffer, so emit suspends until active collectors take the value, and
     * values emitted while nothing collects are dropped.
     */
    val events = MutableSharedFlow<Any>()
    val eventsFlow = events.asSharedFlow()


    fun updateCode(code: String) {
        state.update {
            it.copy(code = code)
        }
    }

    fun setQuantity(quantity: String) {
        state.update { it.copy(quantity = quantity) }
    }

    fun setQuantityTo(quantityTo: String) {
        state.update { it.copy(quantityTo = quantityTo) }
    }

    fun setPrice(price: String) {
        state.update { it.copy(price = price) }
    }

    fun setUnit(unit: OnBoardingListItem) {
        state.update { it.copy(unit = unit) }
    }

    /** Checks the form and emits the result (SuccessState) or the first problem (ErrorState) on events. */
    fun submit() {
        viewModelScope.launch { SubmitConversion(this@OnBoardingConversionViewModel)() }
    }

}
