package app.salesreport

import android.widget.Toast

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import category.ProductCategory
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import conversion.ConversionFragment
import credit.TermType
import app.employee.EmployeeViewModel
import imageupload.ImageUploadFragment
import imageupload.ImageUploadViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import optionform.OptionFormViewModel
import options.OptionSelection
import order.OrderActivity
import payment.CustomerResult
import payment.CustomerSelected
import payment.LoadCustomerJob
import payment.PaymentOption
import payment.PaymentViewModel
import productform.ProductFormViewModel
import app.result.Failure
import resource.Loading
import app.result.Outcome as Resource
import app.result.Success
import sales.SalesListFragment
import app.flow.AppUtils as ErrorMessages
import app.flow.TextFormatUtils as NumberFormats
import java.io.File
import java.util.Calendar

/**
 * Flow collector shared by several collect sites: [kind] picks the site and [captured0]
 * holds the object that site works on.
 */
class EventCollector(@JvmField val captured0: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    /**
     * `captured0` must have the type that the chosen kind casts it to, or the cast throws
     * `ClassCastException`.
     */
    override suspend fun emit(value: Any?) {
        val anchor = captured0
        when (kind) {
            0 -> {
                val file = value as File
                val activity = anchor as SaleReportActivity
                val fileUri = FileProvider.d(activity, file)
                // Only the missing-viewer case is caught. A failure while building the URI above
                // still propagates and ends collection.
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(fileUri, "application/pdf")
                    intent.setFlags(67108864)
                    intent.setFlags(268435456)
                    intent.addFlags(1)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app can open the PDF, the effect is dropped and collection
                    // continues.
                    e.printStackTrace()
                }
            }

            1 -> {
                val v = (value as Number).toFloat()
                val target = anchor as L0.C0_2
                target.r.w(v)
            }

            2 -> {
                value as Unit
                val session = anchor as P.u_2
                // Below API 34, the value is consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    P.h_2.a.a(session.q(), session.s as View)
                }
            }

            3 -> {
                // A null selection leaves both form states untouched.
                val sender = value as OptionSelection?
                if (sender != null) {
                    val viewModel = anchor as OptionFormViewModel
                    val properties = viewModel.formState.value
                    // Each non-null id from the selection wins and each null id keeps the current
                    // one. With `firstId = 5` and `secondId = null`, only `firstId` changes.
                    viewModel.formState.value = properties.copy(
                        firstId = sender.firstId ?: viewModel.formState.value.firstId,
                        secondId = sender.secondId ?: viewModel.formState.value.secondId,
                        thirdId = sender.thirdId ?: viewModel.formState.value.thirdId,
                        fourthId = sender.fourthId ?: viewModel.formState.value.fourthId
                    )
                    // The names follow the same rule as the ids, applied after them.
                    val paymentConfig = viewModel.selectionState.value
                    viewModel.selectionState.value = paymentConfig.copy(
                        firstName = sender.firstName ?: viewModel.selectionState.value.firstName,
                        secondName = sender.secondName ?: viewModel.selectionState.value.secondName,
                        thirdName = sender.thirdName ?: viewModel.selectionState.value.thirdName,
                        fourthName = sender.fourthName ?: viewModel.selectionState.value.fourthName
                    )
                }
            }

            4 -> {
                val t = value
                val liveDataScope = anchor as LiveDataScope<Any?>
                liveDataScope.emit(t)
            }

            5 -> {
                // A null resource is ignored. Any other value besides `Success`, `Failure` or
                // `Loading` throws.
                val res = value as Resource?
                if (res != null) {
                    val fragment = anchor as ImageUploadFragment
                    val mProgressDialog = fragment.progressDialog
                    if (res is Success) {
                        mProgressDialog.value.hide()
                        Toast.makeText(fragment.requireContext(), "Carga de imagen exitosa", 1).show()
                        // Success data must be a `String`.
                        val any = res.data as String
                        (fragment.viewModel as ImageUploadViewModel).imageUrl.l(any)
                    } else if (res is Failure) {
                        mProgressDialog.value.hide()
                        Toast.makeText(fragment.requireContext(), ErrorMessages.describe(res.error), 1).show()
                    } else {
                        if (res !is Loading) {
                            throw NoWhenBranchMatchedException()
                        }
                        mProgressDialog.value.show()
                    }
                }
            }

            6 -> {
                val n = value as h7.n_2
                val holder = anchor as h7.E_2
                holder.c.set(n)
            }

            7 -> {
                val resUnit = value as Resource?
                if (resUnit is Success) {
                    val product = resUnit.data as CMSProduct
                    val viewModel = anchor as ProductFormViewModel
                    // A product without a name is stored under "product_name" as an empty string.
                    viewModel.savedStateHandle.d(product.name ?: "", "product_name")
                    val id = product.id
                    var menuCategory: ProductCategory? = null
                    // A product with a null id clears the category. Otherwise the category gets id
                    // -1, and missing names become empty strings.
                    if (id != null) {
                        menuCategory = ProductCategory(-1, product.nameCategory ?: "", product.codeCategory ?: "")
                    }
                    viewModel.category.k(menuCategory)
                }
            }

            8 -> {
                val num = (value as Number).toFloat()
                val binding = (anchor as SalesListFragment).binding
                val formatted = NumberFormats.formatAmount(num)
                "Total: $formatted".also {
                    binding.toolbar.setSubtitle(it)
                }
            }

            9 -> {
                // Anything other than `CustomerSelected`, null included, is ignored.
                val rClient = value as CustomerResult?
                if (rClient is CustomerSelected) {
                    val hasCreditDaysLimit = rClient.customer.hasCreditDaysLimit()
                    val customer = rClient.customer
                    val viewModel = anchor as PaymentViewModel
                    if (hasCreditDaysLimit) {
                        val endDate = Calendar.getInstance()
                        // This relies on `hasCreditDaysLimit()` being true only when
                        // `creditLimitDays` is non-null; otherwise it throws.
                        val limitDays = customer.creditLimitDays!!
                        // With a limit of 30 days, the end date is 30 days from now. `toInt`
                        // truncates larger values.
                        endDate.add(Calendar.DATE, limitDays.toInt())
                        val expDate = com.bumptech.glide.e_2.s(
                            viewModel.uiState.value.total(), 1, TermType.MANUAL, endDate.time
                        )
                        viewModel.creditTerm.value = expDate
                    }
                    if (customer.flagGeneric.toInt() == 1) {
                        val fList = hc.f_2.Q0(viewModel.uiState.value.paymentMethods)
                        viewModel.paymentMethods.k(fList)
                    }
                    // The customer is loaded only for a new sale and only once per id, so repeated
                    // selections start no duplicate job.
                    if (viewModel.existingSale == null && !viewModel.loadedCustomers.containsKey(customer.id)) {
                        viewModel.viewModelScope.launch(block = LoadCustomerJob(viewModel, rClient))
                    }
                }
            }

            10 -> {
                val tRes = value as Resource?
                val fragment = anchor as ConversionFragment
                // Here null is not skipped: like any value other than `Success`, `Failure` or
                // `Loading`, it throws.
                if (tRes is Success) {
                    fragment.onConversionSuccess()
                    Toast.makeText(fragment.requireContext(), "Conversion exitosa", 1).show()
                    fragment.progressDialog.dismiss()
                } else if (tRes is Failure) {
                    Toast.makeText(fragment.requireContext(), ErrorMessages.describe(tRes.error), 1).show()
                    fragment.progressDialog.dismiss()
                } else {
                    if (tRes !is Loading) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.progressDialog.show()
                }
            }

            11 -> {
                // A null option is still placed in the result, and the activity still finishes.
                val fp = value as PaymentOption?
                val intent = Intent()
                intent.putExtra("SELECTED_PAYMENT", fp)
                // A null anchor skips both the result and `finish`.
                val act = anchor as j.m_2?
                act?.setResult(-1, intent)
                act?.finish()
            }

            16 -> {
                val it = value as Resource?
                val activity = anchor as OrderActivity
                if (it is Success) {
                    // The success path requires the anchor to be an `OrderDetailsActivity`. The
                    // order is reloaded before the toast and dismissal.
                    val details = activity as OrderDetailsActivity
                    details.viewModel.loadOrder(details.orderId)
                    Toast.makeText(activity, "Conversion exitosa", 1).show()
                    activity.progressDialog.value.dismiss()
                } else if (it is Failure) {
                    Toast.makeText(activity, ErrorMessages.describe(it.error), 1).show()
                    activity.progressDialog.value.dismiss()
                } else {
                    if (it !is Loading) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.progressDialog.value.show()
                }
            }

            17 -> {
                val it = value as v2.A_2
                val pagingItems = anchor as w2.b_2
                pagingItems.e.value = it
            }

            else -> {
                val employee = value as EmployeeRealm?
                if (employee != null) {
                    val viewModel = anchor as EmployeeViewModel
                    // `update` may run this block more than once under concurrent writes. Because
                    // the block depends only on `employee` and `state`, repeats are harmless.
                    viewModel.employeeState.update { state ->
                        val name = employee.name
                        val lastName = employee.lastName
                        // Surrounding spaces are trimmed, and a missing phone becomes an empty
                        // string.
                        val phone = employee.phone?.trim() ?: ""
                        val code = employee.code
                        val flagAdmin = employee.flagAdmin
                        // The stored flag is negative, so it is inverted here.
                        val showCostPrice = !employee.flagNotShowCostPrice
                        // A missing key or any text other than "true" (case ignored) gives false.
                        // A non-`String` value throws.
                        val flagUpdatePrice =
                            (employee.additionalInformation["flagUpdatePrice"] as String?)?.toBoolean() ?: false
                        val flagMovementsIncome =
                            (employee.additionalInformation["flagMovementsIncome"] as String?)?.toBoolean() ?: false
                        val flagHideCashOutflow =
                            (employee.additionalInformation["flagHideCashOutflow"] as String?)?.toBoolean() ?: false
                        // The arguments are positional, so their order must follow the state's
                        // constructor; `flagUpdatePrice` comes before `showCostPrice`.
                        state.copy(
                            name, lastName, phone, code, flagAdmin, flagUpdatePrice, showCostPrice,
                            flagMovementsIncome, flagHideCashOutflow
                        )
                    }
                }
            }
        }
    }

}
