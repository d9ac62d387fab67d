/*
 * Builds and checks an inventory entry form. FormStateLambda takes the entered value, works out a
 * quantity, and submits a rebuilt item with the current location and units. FormScope decides
 * whether the form can be submitted from its text fields, mode and dialog callback.
 */
package confirm.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.flow.parseFloatSafe
import app.inventory.model.InventoryConversion
import app.inventory.model.InventoryItemSubItems
import app.onboarding2.OnBoardingListItem

class FormStateLambda(
    private val editable: Boolean,
    private val encodedName: State<String>,
    private val displayName: String,
    private val product: InventoryItemSubItems,
    private val locationCode: String,
    private val units: MutableState<List<InventoryConversion>>,
    private val onSubmit: (InventoryItemSubItems) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // An empty value stops the call before any item is built or submitted.
        val rawValue = if (editable) encodedName.value else displayName
        if (rawValue.isEmpty()) return

        // In editable mode the typed name is ignored for the quantity, which is the unit total;
        // otherwise the display text itself is parsed.
        val quantity = if (editable) {
            units.value.sumOf { (it.quantity.toDouble() * it.conversionQuantity) }.toFloat()
        } else {
            rawValue.parseFloatSafe()
        }

        // The item keeps the product's id and code but takes the given location, the editable flag
        // and the current units list.
        val updated = InventoryItemSubItems(
            product.id,
            product.productCode,
            locationCode,
            quantity,
            editable,
            units.value
        )
        onSubmit.invoke(updated)
    }
}

internal class FormScope(
    private val locationName: String,
    private val quantityDisplay: String,
    private val quantityInput: String,
    private val isManualMode: Boolean,
    private val rawQuantityInput: String,
    private val itemsText: String,
    private val openQuantityDialog: OnBoardingListItem?,
) : () -> Boolean {

    /**
     * Submission is allowed only when all six checks pass.
     */
    override operator fun invoke(): Boolean {
        val isNameValid = locationName.isNotEmpty()
        val isQtValid = quantityDisplay.isNotEmpty() && quantityDisplay.toDoubleOrNull() != null
        // The code field is optional, but if filled it must parse as a number, so "1.5" passes and
        // "abc" fails.
        val isCodeValid = quantityInput.isEmpty() || quantityInput.toDoubleOrNull() != null

        // Manual mode accepts an empty raw quantity; the other mode requires a numeric value, so
        // "" passes only in manual mode.
        val isFinalQtValid = if (isManualMode) {
            rawQuantityInput.isEmpty() || rawQuantityInput.toDoubleOrNull() != null
        } else {
            rawQuantityInput.isNotEmpty() && rawQuantityInput.toDoubleOrNull() != null
        }

        val isItemsValid = itemsText.isNotEmpty()
        // Without a quantity dialog item the form is never valid.
        val isCallBackValid = openQuantityDialog != null

        return isNameValid && isQtValid && isFinalQtValid && isItemsValid && isCallBackValid && isCodeValid
    }
}
