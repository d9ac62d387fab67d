/*
 * Copies a Supplier's fields into the form's text field states and replaces whatever was typed
 * there. Each TextFieldValue is built from text alone, so its selection starts at the default zero
 * range.
 */
package app.supplier

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.dorsaren.makipos.data.model.Supplier

internal class PublishStateLambda(
    private val source: Supplier,
    private val supplierState: MutableState<TextFieldValue>,
    private val supplierNameState: MutableState<TextFieldValue>,
    private val supplierCommerceState: MutableState<TextFieldValue>,
    private val supplierCommerceRequiredState: MutableState<Boolean>,
    private val phoneState: MutableState<TextFieldValue>
) {
    public fun run() {
        supplierState.value = TextFieldValue(source.documentNumber)
        supplierNameState.value = TextFieldValue(source.name)
        val rs = TextFieldValue(source.commercialName)
        supplierCommerceState.value = rs
        // This flag follows the commerce name. Any non-empty commerce name sets it true; ""
        // sets false.
        supplierCommerceRequiredState.value = rs.text.length > 0
        // Only the first phone number is shown, and an empty phone list gives an empty field.
        phoneState.value = TextFieldValue(source.phone.firstOrNull().orEmpty())
    }
}
