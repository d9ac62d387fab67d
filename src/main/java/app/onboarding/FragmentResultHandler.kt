/*
 * Applies results delivered back to the onboarding fragment, with a fixed index choosing how the
 * Bundle in the second argument is read. Indexes 0 and 1 pass a picked list or CMS product to the
 * view model, and 2 routes a scanned code by its request code. Indexes 3 and 4 merge unit
 * conversions and wholesale prices into _uiState, and any other index opens the image source
 * picker for a position.
 */
package app.onboarding

import android.widget.Toast

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.conversion.OnBoardingConversionResult
import app.conversion.RangePrice as WholesaleTier
import app.onboarding2.ContentState as OnBoardingListSelector
import app.onboarding.wholesale.WholesaleState
import app.flow.TextFormatUtils.parseFloatSafe as toFloatValue
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FragmentResultHandler(
    private val fragment: OnBoardingFragment,
    private val index: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?): Unit {
        when (index) {
            0 -> {
                val bundle = second as Bundle
                val type = bundle.getSerializable("type") as OnBoardingListSelector
                // The items entry may be a list or a single CMSProduct; a list wins, and anything
                // else is ignored.
                val selectedItems = bundle.getSerializable("items") as? List<*>
                if (selectedItems != null) {
                    fragment.viewModel.showList(type, selectedItems)
                } else {
                    val cmsProduct = (bundle.getSerializable("items") as? CMSProduct)
                    if (cmsProduct != null) {
                        fragment.viewModel.applyCmsProduct(cmsProduct, false)
                    }
                }
                return
            }
            1 -> {
                val bundle = second as Bundle
                val type = bundle.getSerializable("type") as OnBoardingListSelector
                val selectedItems = bundle.getSerializable("items") as? List<*>
                if (selectedItems != null) {
                    // Unlike index 0, a list here first clears the loading flag before it is
                    // shown.
                    fragment.viewModel.setLoading(false)
                    fragment.viewModel.showList(type, selectedItems)
                } else {
                    val cmsProduct = (bundle.getSerializable("items") as? CMSProduct)
                    if (cmsProduct != null) {
                        fragment.viewModel.applyCmsProduct(cmsProduct, false)
                    }
                }
                return
            }
            2 -> {
                val bundle = second as Bundle
                // A missing code throws, and a request code other than the two below is ignored.
                val code = bundle.getString("code")!!
                when (bundle.getString("REQUEST_CODE")) {
                    "PRODUCT_BARCODE" -> {
                        fragment.viewModel.scanBarcode(code)
                    }
                    "ALTERNATE_CODE" -> {
                        val viewModel = fragment.viewModel
                        // addAlternateCode runs in a coroutine of the view model's scope, so this
                        // handler returns before it finishes.
                        viewModel.viewModelScope.launch {
                            viewModel.addAlternateCode(code)
                        }
                    }
                }
                return
            }
            3 -> {
                val bundle = second as Bundle
                val result =
                    bundle.getSerializable("DATA") as OnBoardingConversionResult
                val viewModel = fragment.viewModel
                // Replaces the conversion of the same unit when one is already present, else appends it
                val conversions = if (viewModel.uiState.value.conversions.any { it.unit.id == result.unit.id }) {
                    viewModel.uiState.value.conversions.map { if (it.unit.code == result.unit.code) result else it }
                } else {
                    viewModel.uiState.value.conversions + listOf(result)
                }
                // copy keeps every other form field and replaces only the conversions list.
                viewModel._uiState.value = viewModel.uiState.value.copy(conversions = conversions)
                return
            }
            4 -> {
                val bundle = second as Bundle
                val result = bundle.getSerializable("RESULT") as WholesaleState
                val prices = result.prices
                // With no prices a toast is shown and the state stays untouched.
                if (prices.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "No prices", Toast.LENGTH_SHORT).show()
                    return
                } else {
                    val viewModel = fragment.viewModel
                    // The base entry sets the product prices, the others those of the matching conversions
                    viewModel._uiState.update { state ->
                        val base = prices.first { it.isBase }
                        val others = prices.filter { !it.isBase }
                        val basePrice = toFloatValue(base.price)
                        val baseTiers = base.ranges.map {
                            WholesaleTier(toFloatValue(it.from), toFloatValue(it.to), toFloatValue(it.price))
                        }
                        val conversions = state.conversions.map { conversion ->
                            val unitPrice = others.first { it.code == conversion.unit.code }
                            val price = toFloatValue(unitPrice.price)
                            val factor = toFloatValue(unitPrice.factor)
                            val tiers = unitPrice.ranges.map {
                                WholesaleTier(toFloatValue(it.from), toFloatValue(it.to), toFloatValue(it.price))
                            }
                            // Example: an entry with factor "12", price "30" and one range from
                            // "1" to "5" at "28" gives quantity 12f, price 30f and ranges
                            // [WholesaleTier(1f, 5f, 28f)], if toFloatValue reads those strings as
                            // those numbers.
                            conversion.copy(quantity = factor, ranges = tiers, price = price)
                        }
                        state.copy(conversions = conversions, price = basePrice, ranges = baseTiers)
                    }
                }
            }
            else -> {
                val position = first as Int
                // The second argument must be a Uri, otherwise this cast throws.
                second as Uri
                // The position is stored on the fragment before the picker opens, and
                // secondaryLauncher must already be set or the next line throws.
                fragment.pendingRequestCode = position
                fragment.secondaryLauncher!!.showImageSourcePicker()
                return
            }
        }
    }
}
