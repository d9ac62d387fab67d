/*
 * Groups two-argument callbacks chosen by kind, each casting captured to the fragment, view model,
 * listener, set or function it acts on. Most handle fragment results: they read a Bundle and push
 * its values into view-model state. Others go the other way, packing dialog input into a Bundle,
 * posting it as a fragment result and closing the dialog. The rest toggle a string in a set, build
 * paging parameters, or edit a map of return lines keyed by detail id. Kind 2 returns the new
 * paging parameters, and every other kind returns Unit.
 */
package app.purchase

import androidx.core.os.bundleOf

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.flow.parseFloatSafe
import app.conversion.ConversionResultFragment
import app.ui.screens2.ScreenComposables as ParentAdapter
import app.pricing4.ChangePriceDialog
import app.pricing4.PricingParcelable
import app.pricing4.UpdatePrice
import app.productsearch.ProductFilterViewModel
import app.callbacks3.ProductPricer.toProduct
import app.returns.ReturnViewModel
import app.sales.list.SalesFilters
import app.sales5.SalesMenuListener
import app.storage.PrefsStore
import app.survey.Question
import app.discount.GlobalDiscountBottomSheetFragment as DiscountDialogFragment
import app.sales.filter.SalesDocumentFilter
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.data.entity.ReturnProductsRequest
import com.dorsaren.makipos.data.entity.SalesDocumentEntity
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.model.Supplier

/**
 * The type captured must have depends on kind; a mismatch throws ClassCastException at that
 * branch's cast.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ActionLambda2(private val captured: Any, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                var context = captured as PurchaseFragment
                second as Bundle
                // Apply selected supplier
                val supplier = second.getSerializable(
                    "SUPPLIER"
                ) as Supplier
                // The state is replaced by a copy, so observers see a new value while every field
                // but supplier keeps its value.
                context.viewModelHolder.value.let { vm ->
                    vm.uiState.value = vm.uiState.value.copy(
                        supplier = supplier
                    )
                }

            }

            // The question and text are passed unchanged to the captured callback.
            1 -> {
                val from = first as Question
                val to = second as String
                (captured as (Question, String) -> Unit).invoke(
                    from,
                    to
                )

            }

            2 -> {
                val from = first as Int
                val to = second as Int
                // Returns a copy of the current paging params with category and unit replaced;
                // pagingParams itself is left unchanged here.
                return (captured as ProductFilterViewModel).pagingParams.value.copy(
                    categoryId = from,
                    unitId = to
                )

            }

            3 -> {
                val from = first as SalesDocumentEntity.DetailResponse
                val to = second as Float
                val context = captured as ReturnViewModel
                context.mutableUiState.apply {
                    // Edits a copy keyed by the detail id as a string and assigns it back below,
                    // so observers receive a new map instance.
                    val currentMap = this.value.toMutableMap()
                    // Money amounts are scaled by to / from.quantity: a line of quantity 4 with
                    // subtotal 100 returned at 1 gives 25, and each tax amount and subtotal is
                    // scaled the same way, while unitQuantity is cut down to an Int.
                    if (to == 0f) {
                        // Remove if quantity is 0
                        currentMap.remove(from.id.toString())
                    } else {
                        // Update quantity and recalculate subtotal
                        currentMap[from.id.toString()] = ReturnProductsRequest.Detail(
                            from.discount,
                            from.brandName,
                            from.groupType,
                            from.categoryName,
                            from.categoryId,
                            from.description,
                            from.productCode,
                            from.unitCode,
                            from.unitName,
                            null,
                            from.codeTaxes,
                            from.discountPercentage,
                            from.flagFree,
                            from.warehouseName,
                            from.brandId,
                            to,
                            from.price,
                            from.product?.type,
                            from.salePrice,
                            from.stockQuantity,
                            (from.subtotalWithoutTax / from.quantity) * to,
                            from.tax,
                            (from.taxAmount / from.quantity) * to,
                            from.priceCost,
                            from.unitConversion,
                            from.unitId,
                            from.unitPrice,
                            ((from.unitQuantity / from.quantity) * to).toInt(),
                            from.warProductsId,
                            from.warWarehousesId,
                            from.taxes.map { rawTax ->
                                ReturnProductsRequest.Detail.Tax(
                                    (rawTax.amount / from.quantity) * to,
                                    rawTax.code,
                                    rawTax.codePercentage,
                                    rawTax.percentage,
                                    (rawTax.subtotal / from.quantity) * to,
                                    rawTax.taxSchemeName
                                )
                            }
                        )
                    }
                    // The assignment is what publishes the change; editing currentMap alone would
                    // not reach observers.
                    this.value = currentMap
                }


            }

            4 -> {
                val from = first as Boolean
                val to = second as String
                val context = captured as MutableSet<String>
                // Set semantics make adding a present string or removing an absent one a no-op.
                if (from) context.add(to) else context.remove(to)

            }

            5 -> {
                val from = first as String
                val to = second as Bundle
                var context = captured as ConversionResultFragment
                val requestKey = to.getString("REQUEST_CODE")
                // This runs before the request key is checked, so a missing code throws
                // NullPointerException even for keys that are then ignored.
                val result = to.getString("code")!!
                // Only the barcode conversion key updates the code; a null or other request key
                // does nothing.
                when (requestKey) {
                    "PRODUCT_BARCODE_CONVERSION" -> {
                        context.viewModel.updateCode(result)

                    }

                }

            }

            6 -> {
                val from = first as String
                val to = second as Int
                val context = captured as DiscountDialogFragment
                val value = from.parseFloatSafe()
                // The parsed value and discount type travel under VALUE and DISCOUNT_TYPE, and the
                // parent's listener for GLOBAL_DISCOUNT receives them before the dialog closes.
                val result = bundleOf(Pair("VALUE", value), Pair("DISCOUNT_TYPE", to))
                context.parentFragmentManager.setFragmentResult("GLOBAL_DISCOUNT", result)
                context.close()

            }

            7 -> {
                val from = first as String
                val to = second as Bundle
                // The filter must be stored under RESULT; if it is absent or of another type, the
                // cast throws.
                val dataSale = to.getSerializable("RESULT") as SalesDocumentFilter
                val context = captured as SalesFragment
                val viewModel = context.viewModel
                viewModel.documentFilterFlow.value = dataSale

                // Turns a dd/MM/yyyy string into yyyy-MM-dd by reversing its three slash-separated
                // parts; fewer than three parts throws IndexOutOfBoundsException.
                val validatedDate = if (dataSale.initialDate.isEmpty()) {
                    ""
                } else {
                    val split = dataSale.initialDate.split("/")
                    "${split[2]}-${split[1]}-${split[0]}"
                }

                val validatedEndDate = if (dataSale.endedDate.isEmpty()) {
                    ""
                } else {
                    val split = dataSale.endedDate.split("/")
                    "${split[2]}-${split[1]}-${split[0]}"
                }

                // The date filter is on when at least one bound is set.
                val isIncludeDate = validatedDate.isNotEmpty() || validatedEndDate.isNotEmpty()

                // deliveryStates is always reset to empty, whatever the dialog returned.
                viewModel.filtersFlow.value = SalesFilters(
                    selectedSaleStates = dataSale.selectedSaleStates,
                    selectedTypeDocuments = dataSale.selectedTypeDocuments,
                    selectedPaymentStates = dataSale.selectedPaymentState,
                    deliveryStates = "",
                    isIncludeDate = isIncludeDate,
                    selectedInitialDate = validatedDate,
                    selectedEndedDate = validatedEndDate,
                    customerId = dataSale.customerId,
                    employeeList = dataSale.employeeId,
                    warehouseList = dataSale.warehouseId
                )
                // Both flows are set before this call, so the refetch uses the new filters.
                context.fetchSales(true)

            }

            8 -> {
                val from = first as String
                val to = second as Bundle
                // Gives null when RESULT is missing or not a PricingParcelable, and then the
                // callback is skipped.
                val dataSale = BundleCompat.getParcelable(
                    to,
                    "RESULT",
                    PricingParcelable::class.java
                ) as PricingParcelable?
                if (dataSale != null) {
                    (captured as (PricingParcelable) -> Unit).invoke(
                        dataSale
                    )
                }

            }

            9 -> {
                val from = first as String
                val to = second as Bundle
                val context = captured as SalesMenuListener
                // Throws if the listener no longer holds its fragment.
                var ctx = context.fragment!!

                // A missing name becomes "", and missing quantity or price read as 0f.
                val productName = to.getString("PRODUCT_NAME") ?: ""
                val productQuantity = to.getFloat("PRODUCT_QUANTITY")
                val productPrice = to.getFloat("PRODUCT_PRICE")
                val salesViewModel = ctx.pointSaleViewModel
                // Builds the cart product from the first stored ProductRealm whose type is 8. If
                // there is no session, company, realm or match, the branch returns and nothing is
                // added. use closes the realm once toProduct has run.
                val productEntity = PrefsStore.getUserSession()?.let { userSession ->
                    PrefsStore.getCompany()?.let { companyEntity ->
                        com.bumptech.glide.getRealm()?.use { realm ->
                            realm.where(ProductRealm::class.java).equalTo("type", 8L)
                                .findFirst()?.let { productRealm ->
                                    toProduct(
                                        productRealm, realm, userSession, companyEntity, null
                                    )
                                }
                        }
                    }
                } ?: return Unit

                // The entered name replaces the stored product's name before it goes to the cart.
                productEntity.name = productName

                // Add product to cart
                salesViewModel.addProductToCart(
                    p = productEntity,
                    fromScanner = false,
                    quantity = productQuantity,
                    isBulkParam = true,
                    customPrice = productPrice
                )

            }

            else -> {
                val from = first as Float
                val to = second as Boolean
                // The else branch expects the new price as a Float and the flag for updating it on
                // the server as a Boolean.
                val resultData = UpdatePrice(
                    newPrice = from,
                    updatePriceInServer = to
                )
                val result = bundleOf(Pair("RESULT", resultData))
                // The result is posted under CHANGE_PRICE_RESULT before the dialog closes.
                ParentAdapter.setParentFragmentResult(
                    captured as ChangePriceDialog,
                    "CHANGE_PRICE_RESULT",
                    result
                )
                (captured as ChangePriceDialog).close()

            }
        }
        return Unit
    }
}
