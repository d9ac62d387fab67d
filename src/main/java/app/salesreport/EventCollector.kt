/*
 * Reacts to values emitted by several flows, one branch per kind, each casting captured0 to the
 * object that branch updates. Kind 0 opens an exported PDF in a viewer app, and kind 4 forwards
 * values into a LiveData builder. Kind 7 fills a product form from a loaded product, and kind 9
 * applies a chosen customer's credit and payment defaults at checkout. Kind 11 returns a chosen
 * payment to the calling activity, and every other kind copies an employee's fields into the
 * employee screen state. A kind paired with the wrong value or anchor type fails with a
 * ClassCastException on its first emission.
 */
package app.salesreport


import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnBoardingListItem as ProductCategory
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.CMSProduct
import app.ui.payment2.PaymentInterval
import app.employee.EmployeeViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.salesreport.CustomerResult
import app.sales3.SelectedCustomer as CustomerSelected
import payment.LoadCustomerJob
import app.sales3.PaymentResult as PaymentOption
import app.sales3.CheckoutViewModel as PaymentViewModel
import app.product.create.ProductCreateViewModel as ProductFormViewModel
import app.salesreport.Resource
import app.salesreport.Success
import java.io.File
import java.util.Calendar

/**
 * Flow collector shared by several collect sites: [kind] picks the site and [captured0]
 * holds the object that site works on.
 */
class EventCollector(@JvmField val captured0: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val anchor = captured0
        when (kind) {
            0 -> {
                val file = value as File
                val activity = anchor as SaleReportActivity
                // The content URI uses the package name plus ".provider" as its authority, so the
                // viewer app receives a content link to the file instead of a raw file path.
                val fileUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(fileUri, "application/pdf")
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Read permission on the URI is granted to the receiving app, which otherwise
                    // could not open the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no installed app handles PDF, the trace is printed and nothing is
                    // opened, and the report stays on screen.
                    e.printStackTrace()
                }
            }

            4 -> {
                val t = value
                val liveDataScope = anchor as LiveDataScope<Any?>
                // Each flow value is re-emitted unchanged into the LiveData builder scope,
                // suspending until that emit returns.
                liveDataScope.emit(t)
            }

            7 -> {
                val resUnit = value as Resource?
                if (resUnit is Success) {
                    val product = resUnit.data as CMSProduct
                    val viewModel = anchor as ProductFormViewModel
                    // A product with no name writes an empty string into the saved state.
                    viewModel.stateHandle["product_name"] = product.name ?: ""
                    val id = product.id
                    var menuCategory: ProductCategory? = null
                    // Without a product id the category is set to null, clearing any earlier
                    // selection; otherwise it is built from the product's category name and code,
                    // each defaulting to empty.
                    if (id != null) {
                        menuCategory = ProductCategory(-1, product.nameCategory ?: "", product.codeCategory ?: "")
                    }
                    viewModel.mutableCategory.value = menuCategory
                }
            }

            9 -> {
                val rClient = value as CustomerResult?
                if (rClient is CustomerSelected) {
                    val hasCreditDaysLimit = rClient.customer.hasCreditDaysLimit()
                    val customer = rClient.customer
                    val viewModel = anchor as PaymentViewModel
                    if (hasCreditDaysLimit) {
                        val endDate = Calendar.getInstance()
                        val limitDays = customer.creditLimitDays!!
                        // The credit end date is today plus the limit days; with a limit of 30,
                        // for example, the quota falls due 30 days from now. The !! relies on the
                        // limit being set whenever hasCreditDaysLimit is true.
                        endDate.add(Calendar.DATE, limitDays.toInt())
                        // One quota covering the whole checkout total is built with the manual
                        // interval and published to quotaState.
                        val expDate = com.bumptech.glide.buildPaymentCredit(
                            viewModel.state.value.total, 1, PaymentInterval.MANUAL, endDate.time
                        )
                        viewModel.quotaState.value = expDate
                    }
                    if (customer.flagGeneric.toInt() == 1) {
                        // For a generic customer the first payment method is preselected; first()
                        // throws on an empty list, and !! throws on a null one.
                        val fList = viewModel.state.value.paymentMethods!!.first()
                        viewModel.cartLinesFlow.value = fList
                    }
                    // Customer data loads only for a new sale and only once per customer id, so
                    // picking the same customer again starts no second job.
                    if (viewModel.existingSale == null && !viewModel.loadedCustomers.containsKey(customer.id)) {
                        viewModel.viewModelScope.launch(block = LoadCustomerJob(viewModel, rClient))
                    }
                }
            }

            11 -> {
                val fp = value as PaymentOption?
                val intent = Intent()
                // The choice, which may be null, goes back under SELECTED_PAYMENT with RESULT_OK
                // and the activity closes; a null anchor skips both steps.
                intent.putExtra("SELECTED_PAYMENT", fp as android.os.Parcelable?)
                val act = anchor as android.app.Activity?
                act?.setResult(android.app.Activity.RESULT_OK, intent)
                act?.finish()
            }

            else -> {
                val employee = value as EmployeeRealm?
                if (employee != null) {
                    val viewModel = anchor as EmployeeViewModel
                    // update reruns the lambda if the state changes meanwhile, so the copy always
                    // starts from the latest state.
                    viewModel.employeeState.update { state ->
                        val name = employee.name
                        val lastName = employee.lastName
                        val phone = employee.phone?.trim() ?: ""
                        val code = employee.code
                        val flagAdmin = employee.flagAdmin
                        // The stored flag hides cost prices, so it is negated to get the state's
                        // show flag.
                        val showCostPrice = !employee.flagNotShowCostPrice
                        val flagUpdatePrice =
                            (employee.additionalInformation["flagUpdatePrice"] as String?)?.toBoolean() ?: false
                        val flagMovementsIncome =
                            (employee.additionalInformation["flagMovementsIncome"] as String?)?.toBoolean() ?: false
                        val flagHideCashOutflow =
                            (employee.additionalInformation["flagHideCashOutflow"] as String?)?.toBoolean() ?: false
                        // Arguments are positional and must stay in the order of the state's
                        // constructor parameters.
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
