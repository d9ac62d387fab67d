/*
 * Bundles several unrelated UI actions behind one three-argument function object, so a single
 * class can be passed wherever a Function3 is expected. The integer given at construction picks
 * the branch, and every branch casts the target and the three arguments to the types it needs, so
 * a caller passing the wrong types fails with a cast exception. The branches start a screen or a
 * navigation, launch coroutine work on a view model's scope, start a price update, or forward to
 * another function. The only shared helper is the private navigation-options builder at the
 * bottom.
 */
package app.payment

import coroutines.CoroutineLauncher
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity
import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.rest.entity.raw.AmortizationRaw
import app.mellevik.MelleVikFragment
import app.mellevik.MelleVikSyncJob
import app.callback.ProductDetailErrorCallback
import app.callbacks3.ProductRepository
import app.storage.PrefsStore
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ui.async.ResultState
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Three-argument callback; [caseIndex] selects which action runs on [target].
 */
class AmortizationCallbacks(
    private val target: Any,
    private val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /** Case 1 (the amortization list's customer row: its history screen) under the name app.flow2.ActionLambda kind 22 calls. */
    fun openCustomer(id: Any?, name: Any?, customer: Any?): Any? = invoke(id, name, customer)

    @Suppress("USELESS_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        // Case 0 submits a supplier payment. The first argument is the payment type code, the
        // second is the bank account name shown to the user, and the third is the referral, which
        // is written as the document number.
        0 -> {
            val viewModel = target as PaymentViewModel
            val paymentTypeCode = p1 as Int
            val bankAccountName = p2 as String
            val referral = p3 as String
            // A code of -1 marks a missing payment type, so no request is built and only a message
            // is shown; otherwise nothing happens unless validate() passes.
            if (paymentTypeCode == -1) {
                viewModel.showMessage("No tiene un tipo de pago valido")
            } else if (viewModel.validate()) {
                // The bank account is matched by exact name. With no match the id stays null, and
                // neither bankAccountId nor documentNumber is set below.
                val selectedBank = viewModel.session?.bankAccounts?.firstOrNull { it.name == bankAccountName }
                val bankAccountId: Int? = selectedBank?.id
                val selectedQuotas = viewModel.selectedQuotasFlow.value
                // Each loaded document is copied with only the quotas that equal a selected quota,
                // and documents left with none are dropped. For example, a document with quotas A,
                // B and C where only B is selected becomes a copy holding B, while a document with
                // no selected quota disappears. If the session job has no data, the list is null
                // and documents is left unset.
                val docStates = viewModel.getSessionJob().value.data
                    ?.map { doc ->
                        SupplierAmortizationReport.copyWithQuotas(
                            doc,
                            ArrayList(
                                doc.quotas.filter { quota ->
                                    selectedQuotas.any { selected -> selected == quota }
                                }
                            )
                        )
                    }
                    ?.filter { doc -> doc.quotas.isNotEmpty() }

                // The request body is filled from the session and the view model's parameter, and
                // description, reference and originPlatform are set to null explicitly.
                val body =
                    AmortizationRaw().apply {
                        moduleCode = "CTAXPAG"
                        bankAccountId?.let { id ->
                            this.bankAccountId = id.toString()
                            documentNumber = referral
                        }
                        description = null
                        currency = viewModel.session?.currency
                        supplierId = viewModel.param.id.toLong()
                        reference = null
                        docStates?.let { docs ->
                            documents = docs.map { doc -> viewModel.buildDocuments(doc) }
                        }
                        originPlatform = null
                    }

                // The submission runs asynchronously on the view model's scope, so this branch
                // returns Unit before the request finishes.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    EmitStateCoroutine(viewModel, paymentTypeCode, body)::invoke,
                    3
                )
            }
            Unit
        }
        // Case 1 opens the customer's amortization history. The first two arguments are only
        // type-checked, and the customer is passed as the client_amortization extra.
        1 -> {
            p1 as Long
            p2 as String
            val activity = target as Context
            val customer = p3 as CustomerEntity
            val intent = Intent(activity, HistoryAmortizationActivity::class.java)
            intent.putExtra("client_amortization", customer)
            activity.startActivity(intent)
        }
        // Case 2 updates a product's price from its detail screen. Presenter and product must be
        // non-null, or the !! operators throw before any request starts, and the second argument
        // is only type-checked.
        2 -> {
            val activity = target as DetailProductActivity
            val newPrice = p1 as Float
            val productKey = p2 as Boolean
            val forceRefresh = p3 as Boolean
            val productDetailErrorCallback = activity.presenter!!
            val product = activity.product
            // Loading is shown before the update starts, and the error callback is given both the
            // presenter and the new price.
            productDetailErrorCallback.activity?.showLoading()
            val refreshCallback = ProductDetailErrorCallback(productDetailErrorCallback, newPrice)
            ProductRepository.updateProductPrice(
                product = product!!,
                value = newPrice,
                flagEditAll = forceRefresh,
                errorHandler = refreshCallback
            )
            Unit
        }
        // Case 3 navigates to the history route built from the account and product ids, and the
        // third argument becomes the launchSingleTop flag of the options.
        3 -> {
            val accountId = p1 as Int
            val productId = p2 as Int
            val authenticationRequired = p3 as Boolean
            val options = RouteOptions(
                authenticationRequired,
                false,
                -1,
                false,
                false,
                -1,
                -1,
            )
            (target as NavController).navigate("routes/$accountId/history/$productId", options)
            Unit
        }
        // Case 4 starts the sync job with the total amount only when both a stored company and a
        // stored user session exist. If either is missing, nothing runs and Unit is returned.
        4 -> {
            val totalAmount = p1 as Float
            p2 as Boolean
            p3 as Boolean
            val fragment = target as MelleVikFragment
            val melleVikViewModel = fragment.viewModel
            val company = PrefsStore.getCompany()
            if (company != null) {
                val userSession = PrefsStore.getUserSession()
                if (userSession != null) {
                    CoroutineLauncher.launch(
                        melleVikViewModel.viewModelScope,
                        null,
                        null,
                        MelleVikSyncJob(melleVikViewModel, company, userSession, totalAmount, null),
                        3
                    )
                    Unit
                } else Unit
            } else Unit
        }
        else -> {
            // Any other case index, including negative ones, forwards the first two arguments to
            // the target as a two-argument function; the third argument is only type-checked.
            val name = p1 as String
            val centerLng = p2 as String?
            val middleLat = p3 as Int?
            (target as Function2<Any?, Any?, Any?>).invoke(name, centerLng)
            Unit
        }
    }
}

/**
 * Navigation options with these flags and animations, built through NavOptions.Builder (the
 * constructor itself is internal to the navigation library).
 */
private fun RouteOptions(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .build()
