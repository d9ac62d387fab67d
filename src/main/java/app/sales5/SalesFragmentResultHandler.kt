/*
 * Implements both FragmentResultListener and a (String, Bundle) function, with onFragmentResult
 * forwarding to invoke, so one instance can be registered either way. The request key is ignored,
 * and the construction-time kind decides which Bundle keys are read. Most branches change the view
 * model's cart: they copy a cart line, pass it to cartManager.updateProduct for the current mode
 * and store the returned list in cartItems, or they add products by object or by barcode. The
 * other branches open a dialog or an activity, reset the view model, or save a price list choice
 * to preferences before resetting.
 */
package app.sales5

import androidx.core.os.bundleOf

import android.widget.Toast

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.core.content.edit
import app.flow.DocumentSupport
import app.repository.CartType
import app.storage.PrefsStore
import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity
import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm
import dialog.ProductCartBottomSheet
import dialog.ProductDialogFragment

// Each kind handles the result of one fragment request
class SalesFragmentResultHandler(
    private val fragment: PointSaleFragment,
    private val kind: Int,
) : (String, Bundle) -> Unit, FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) = invoke(requestKey, result)

    override fun invoke(key: String, b: Bundle) {
        when (kind) {
            0 -> {
                // Absent keys default to price 0, tax 0 and tax enabled, but PRODUCT must be
                // present.
                val price = b.getFloat("PRICE", 0.0f)
                val tax = b.getInt("TAX", 0)
                val taxEnabled = b.getBoolean("TAX_ENABLED", true)
                val selected = b.getSerializable("PRODUCT") as ProductCartShop
                fragment.getViewModel().run {
                    val product = selected.product
                    // The Product shared with the cart line is changed in place; only the outer
                    // line is copied and flagged priceEdited.
                    product.priceCost = price
                    product.costIGV = tax.toFloat()
                    product.isIgvEnabled = taxEnabled
                    val updated = selected.copy(priceEdited = true)
                    val items = cartManager.updateProduct(updated, false, mode.value!!)
                    cartItems.value = items
                }
            }
            1 -> {
                // Passes the barcode from "code", which may be null, together with true.
                fragment.handleBarcode(b.getString("code"), true)
            }
            2 -> {
                // Without a Product the result is dropped; unit and conversion stay null when they
                // are absent.
                val product = b.getSerializable("PRODUCT") as? Product ?: return
                val isPresent = b.getBoolean("IS_PRESENT", false)
                val unitSelected = b.getSerializable("UNIT") as? UnitRealm
                val conversion = b.getSerializable("CONVERSION") as? Conversion
                fragment.getViewModel().addProductWithUnit(product, isPresent, unitSelected, conversion)
            }
            3 -> {
                // Each listed product is added one at a time, flagged as a quotation only in
                // QUOTATION mode.
                val list = b.getSerializable("PRODUCTS") as? List<Product>
                if (list != null) {
                    fragment.getViewModel().run {
                        for (product in list) {
                            addProduct(product, false, isQuotation = mode.value == CartType.QUOTATION)
                        }
                    }
                }
            }
            4 -> {
                (b.getSerializable("PRODUCT") as? Product)?.let { product ->
                    if (fragment.getViewModel().addSelectedProduct(product, false, 1.0f, false)) {
                        // If addSelectedProduct returns false, the longer no-stock toast is shown
                        // instead.
                        val context = fragment.requireContext()
                        Toast.makeText(context, "Producto agregado", Toast.LENGTH_SHORT).show()
                    } else {
                        val context = fragment.requireContext()
                        Toast.makeText(context, "Producto no tiene stock", Toast.LENGTH_LONG).show()
                    }
                }
            }
            5 -> {
                // Without a RESULT map the branch opens ProductCartBottomSheet for the product
                // instead of updating it.
                val result = b.getSerializable("RESULT") as? Map<*, *>
                val product = b.getSerializable("PRODUCT") as ProductCartShop
                if (result != null) {
                    fragment.getViewModel().run {
                        // Every key must be a String and every value a Float for these casts.
                        val values = result.entries.associate { (name, value) -> (name as String) to (value as Float) }
                        // Without own fields the session's defaults for the cart type are used
                        val fields = if (product.dynamicFields.isEmpty()) {
                            PrefsStore.getUserSession()?.let { session ->
                                DocumentSupport.buildDynamicFields(session, mode.value!!)
                            }
                        } else {
                            product.dynamicFields
                        }
                        // With no own fields and no user session, nothing is updated.
                        if (fields != null) {
                            // Each field keeps its properties but takes the returned value of the
                            // same name, or 0 when that name is absent.
                            val updatedFields = fields.map { (name, properties) ->
                                name to properties.copy(value = values[name] ?: 0.0f)
                            }.toMap()
                            // The factor is the product of all returned values
                            var factor = 0.0f
                            // Example: values 2.0, 3.0 and 1.5 give a quantity of 9.0, while an
                            // empty map leaves the quantity at 0.
                            values.values.forEachIndexed { index, value ->
                                factor = if (index == 0) value else factor * value
                            }
                            val updated = product.copy(quantity = factor, dynamicFieldsProperties = updatedFields)
                            val items = cartManager.updateProduct(updated, false, mode.value!!)
                            cartItems.value = items
                        }
                    }
                } else {
                    val dialog = ProductCartBottomSheet().apply {
                        arguments = bundleOf("product" to product)
                    }
                    // This branch and kind 6 both show their dialogs on the parent fragment
                    // manager under the tag "Discount".
                    dialog.show(fragment.parentFragmentManager, "Discount")
                }
            }
            6 -> {
                val product = b.getSerializable("PRODUCT") as ProductCartShop
                val cartType = fragment.getViewModel().mode.value!!
                // ProductDialogFragment receives the cart line and the current cart mode as
                // arguments.
                val dialog = ProductDialogFragment().apply {
                    arguments = bundleOf(
                        "product" to product,
                        "cartType" to cartType,
                    )
                }
                dialog.show(fragment.parentFragmentManager, "Discount")
            }
            7 -> {
                fragment.getViewModel().reset()
            }
            8 -> {
                val code = b.getString("product_code")
                val advance = b.getBoolean("REDIRECT_ADVANCE", false)

                // With REDIRECT_ADVANCE the code is sent to OnBoardingActivity through
                // groupProductLauncher; otherwise it is added directly by barcode, and a null code
                // is skipped.
                if (advance) {
                    val intent = Intent(fragment.context, OnBoardingActivity::class.java)
                    val bundle = bundleOf(
                        "PRODUCT_CODE" to code,
                    )
                    intent.putExtras(bundle)
                    fragment.groupProductLauncher.launch(intent)
                } else {
                    code?.let { barcode ->
                        fragment.getViewModel().addProductByBarcode(barcode)
                    }
                }
            }
            9 -> {
                // The grid refresh is posted to the productGrid view with a 150 ms delay, so it
                // runs later on that view's thread rather than inside this callback.
                fragment.binding.productGrid.postDelayed(
                    Runnable {
                        fragment.getViewModel().handleUpdateGrid()
                    },
                    150,
                )
            }
            else -> {
                // The id is stored under the mode's name plus "_PRICE_LIST_SELECTED", so QUOTATION
                // writes QUOTATION_PRICE_LIST_SELECTED, and that mode's override key is removed;
                // PRICE_LIST_ID must be present.
                val priceListId = b.getString("PRICE_LIST_ID", null)
                val cartType = fragment.getViewModel().mode.value!!

                PrefsStore.getPreferences().edit {
                    putString(cartType.name + "_PRICE_LIST_SELECTED", priceListId!!)
                    remove(cartType.name + "_OVERRIDE_PRICE_LIST_SELECTED")
                }

                // reset runs after the preferences edit has been applied.
                fragment.getViewModel().reset()
            }
        }
    }
}
