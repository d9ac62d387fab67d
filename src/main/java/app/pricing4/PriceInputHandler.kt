/*
 * Applies one kind of user input to a Compose state, using the kind code given at construction.
 * Kinds 0 to 2, and any unknown kind, store the value itself. Kinds 3 to 7 replace the
 * ChangeCostScreenState with a modified copy. Kinds 4 and 5 also persist the chosen toggle through
 * PrefsStore.
 */
package app.pricing4

import androidx.compose.runtime.MutableState
import app.changecost.ChangeCostScreenState
import app.changecost.PriceMode
import app.changecost.TotalBasis
import app.flow.TextFormatUtils
import app.storage.PrefsStore

class PriceInputHandler(private val kind:Int,private val state: MutableState<Any>):(Any) -> Unit{

    override fun invoke(value: Any) {
        // The value must match the type cast for its kind, or a ClassCastException is thrown.
        when(kind){
            0-> {
                state.value = value as Boolean
            }
            1->{
                state.value = value as String
            }
            2-> {
                state.value = value as Int
            }
            3 -> {
                // This is an unchecked cast, so for kinds 3 to 7 the state must hold a
                // ChangeCostScreenState. The cast lets the following lines read and copy that
                // state.
                state as MutableState<ChangeCostScreenState>
                val isEnabled = value as Boolean
                state.value = state.value.copy(taxEnabled = isEnabled)
            }
            4->{
                state as MutableState<ChangeCostScreenState>
                val isEnabled = value as Boolean
                // A true value selects unit pricing and false selects total pricing. The raw
                // boolean is stored under PRICE_MODE.
                val newMode = if(isEnabled.not()) PriceMode.TOTAL_PRICE else PriceMode.UNIT_PRICE
                state.value = state.value.copy(priceMode = newMode)
                val editor = PrefsStore.getEditor()
                editor.putBoolean("PRICE_MODE",isEnabled)
                editor.apply()
            }
            5->{
                state as MutableState<ChangeCostScreenState>
                val isSubtotal = value as Boolean
                // A true value selects subtotal and false selects total. apply writes PRICE_EDIT
                // asynchronously.
                val priceEdit = if(isSubtotal.not()) TotalBasis.TOTAL else TotalBasis.SUBTOTAL
                state.value = state.value.copy(priceEdit = priceEdit)
                val editor = PrefsStore.getEditor()
                editor.putBoolean("PRICE_EDIT",isSubtotal).apply()
            }
            6->{
                state as MutableState<ChangeCostScreenState>
                val currentState = state.value
                val priceText = value as String
                val price = TextFormatUtils.parseFloatSafe(priceText)
                val newRawProductPrice = when(currentState.priceMode){
                    PriceMode.UNIT_PRICE -> price
                    // A total price is spread over the quantity, so entering 20 with a quantity of
                    // 4 gives 5.
                    PriceMode.TOTAL_PRICE -> price/currentState.productQuantity
                }
                val newProductPrice = when(currentState.priceEdit){
                    TotalBasis.TOTAL->{
                        // the entered total includes the applied taxes, so they are removed
                        val multiplier = (currentState.appliedTaxes + 100f) / 100f
                        newRawProductPrice/multiplier
                    }
                    TotalBasis.SUBTOTAL -> newRawProductPrice
                }
                state.value = currentState.copy(productPrice = newProductPrice)
            }
            7->{
                state as MutableState<ChangeCostScreenState>
                val qtyText = value as String
                // The quantity is parsed as a whole number and stored as a Float, which kind 6
                // divides by.
                val parsedQty = TextFormatUtils.parseIntSafe(qtyText)
                val currentState = state.value
                state.value = currentState.copy(productQuantity = parsedQty.toFloat())
            }
            else -> {
                state.value = value as Boolean
            }
        }
    }

}
