/*
 * Turns flow emissions into downstream values, UI feedback, Realm lookups and activity launches,
 * with the integer `kind` choosing which branch of `emit` handles each value. `state` and `arg`
 * are untyped and are cast inside each branch, so a caller must pair each kind with objects of
 * exactly the types that branch casts to, or the first emission throws a ClassCastException. Many
 * branches act as a map or filter stage by sending a derived value to a downstream FlowCollector
 * held in `state`. Other branches end the chain by showing toasts, dialogs or snackbars, or by
 * starting activities. The secondary constructor builds kind 4, and kind 12 delegates to
 * `handleOutcome`.
 */
package app.flow

import androidx.core.os.bundleOf

import android.app.Activity
import android.widget.Toast

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.ResultState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.preference.PreferenceManager
import app.courier.CourierFormViewModel
import app.courier.CourierListViewModel
import app.screens.CustomerDao
import app.sales5.CartViewModel
import app.dialogs.DialogClickListener
import app.expense2.Document
import app.expense2.SupplierViewModel
import app.purchase.ui.PurchaseDetailViewModel
import app.orders.filter.PurchaseDocumentFactory
import app.orders.filter.PurchaseHistoryViewModel
import app.orders.filter.SuspendTransform
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.dorsaren.makipos.data.entity.ExpenseEntity
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import app.repository.CartType
import app.result.Failure
import app.result.Outcome
import app.result.Success
import survey.SurveyState
import survey.SurveyViewModel
import app.viewmodel.SalesViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.GMADistanceResult
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.app.customer.address.CustomerAddressActivity
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.DistanceMode
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.CategoryRealm
import com.dorsaren.makipos.data.model.EmployeeFingerprintRealm
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.flow.AppUtils as ErrorMessages

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind];
 * [state] and [arg] carry the objects that behaviour works with.
 */
class CollectorAdapter(
    val kind: Int,
    val state: Any?,
    val arg: Any?
) : FlowCollector<Any?> {

    /**
     * Builds a kind-4 adapter. The function runs on each value only for its side effect, and then
     * the original value goes on unchanged to `collector`.
     */
    constructor(collector: FlowCollector<Any?>, function: suspend (Any?) -> Unit) : this(4, collector, function)

    /** After a successful result, waits briefly and passes the current input text to the callback. */
    suspend fun handleOutcome(outcome: Outcome?) {
        // Only a Success starts the callback; any other outcome and null are ignored. `state` must
        // be a (String?) -> Unit and `arg` a PurchaseDetailViewModel.
        if (outcome is Success) {
            // Suspends 250 ms before reading `textObserver`, so the callback gets the text held
            // after the delay, not the text at the moment of emission.
            delay(250L)
            (state as (String?) -> Unit).invoke((arg as PurchaseDetailViewModel).textObserver.value as String?)
        }
    }

    override suspend fun emit(value: Any?) {
        // A kind with no branch here falls through the when, and the value is dropped without
        // error.
        when (kind) {
            0 -> {
                val type = arg as CartType
                // The value is a map keyed by CartType, and `arg` picks which cart's customer id
                // to look up. A missing key gives a null id.
                val customerId = (value as Map<*, *>)[type] as Long?
                var customer: CustomerEntity? = null
                if (customerId != null) {
                    val realm = com.bumptech.glide.getRealm()
                    // If the id or the Realm is null, `customer` stays null and null is still
                    // emitted downstream. `use` closes the Realm once the lookup returns.
                    if (realm != null) {
                        customer = realm.use { r ->
                            CustomerDao.find(customerId, r)
                        }
                    }
                }
                (state as FlowCollector<CustomerEntity?>).emit(customer)
            }
            3 -> {
                val collector = state as FlowCollector<Any?>
                // Map stage: only the result of the suspend function in `arg` goes downstream, not
                // the original value.
                val mapped = (arg as suspend (Any?) -> Any?)(value)
                collector.emit(mapped)
            }
            // onEach stage: the result of the function call is thrown away, and the untouched
            // input is re-emitted after the function finishes.
            4 -> {
                val collector = state as FlowCollector<Any?>
                (arg as suspend (Any?) -> Any?)(value)
                collector.emit(value)
            }
            5 -> {
                val questions = (value as SurveyState).questions
                // Emits whatever `isComplete` returns for the questions of each incoming survey
                // state.
                val complete = (arg as SurveyViewModel).isComplete(questions)
                (state as FlowCollector<Any?>).emit(complete)
            }
            6 -> {
                // Does nothing when `getOrNull` yields null. The callback in `arg` runs only when
                // the payload's key equals the string in `state`.
                val content = (value as Outcome?)?.getOrNull() as KeyedValue?
                if (content != null && content.key == state as String?) {
                    (arg as (Any?) -> Unit)(content.value)
                }
            }
            7 -> {
                val category = value as CategoryRealm?
                val vm = arg as SalesViewModel
                // With no session, totals are (0f, 0f) and no query runs.
                val session = vm.session.value as UserSession?
                val result: Pair<Float, Float>
                if (session == null) {
                    result = Pair(0f, 0f)
                } else {
                    val context = vm.getApplication<Application>()
                    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                    // The preference counts as true when it has never been set.
                    val showSum = prefs.getBoolean("show_sum_product_cost", true)
                    // Totals are computed only for a session with flagAdmin 1 while the preference
                    // is on. Every other case emits (0f, 0f).
                    if (session.flagAdmin == 1 && showSum) {
                        val realm = com.bumptech.glide.getRealmForSession(session)
                        result = realm.use { r ->
                            val query = r.where(ProductRealm::class.java)
                            // Restricts the query to active products with stock above zero.
                            query.greaterThan("stockd", 0)
                            query.equalTo("flagActive", 1L)
                            // A null category, or one with id 0 or below, adds no category filter.
                            // With parent 7, id 1 filters categoryId 7 and id 5 filters
                            // subCategoryId 5. With parent 0, id 5 filters categoryId 5.
                            if (category != null && category.id > 0) {
                                if (category.categoryParentId > 0) {
                                    if (category.id == 1) {
                                        query.equalTo("categoryId", category.categoryParentId)
                                    } else {
                                        query.equalTo("subCategoryId", category.id)
                                    }
                                } else {
                                    query.equalTo("categoryId", category.id)
                                }
                            }
                            // The totals are computed inside `use`, so the results are read before
                            // the Realm closes.
                            vm.computeTotals(query.findAll())
                        }
                    } else {
                        result = Pair(0f, 0f)
                    }
                }
                (state as FlowCollector<Any?>).emit(result)
            }
            8 -> {
                val target = value as Offset
                val animatable = state as Animatable<Offset, AnimationVector2D>
                // Animates only when both offsets are specified and their y values differ. A
                // purely horizontal move, or an unspecified offset, snaps at once. `animateTo` is
                // launched in the scope from `arg`, so `emit` returns without waiting for it,
                // while `snapTo` suspends the collector itself.
                if (animatable.value.isSpecified && target.isSpecified
                    && animatable.value.y != target.y
                ) {
                    (arg as CoroutineScope).launch { animatable.animateTo(target) }
                } else {
                    animatable.snapTo(target)
                }
            }
            9 -> {
                val result = value as Outcome?
                if (result is Success) {
                    // The success payload must be a KeyedValue. Its value is written to the
                    // MutableState whatever its key, unlike kinds 6 and 26.
                    val text = (result.data as KeyedValue).value
                    (arg as MutableState<Any?>).value = text
                } else if (result is Failure) {
                    // On failure, a short toast shows the described error, using `state` as the
                    // Context.
                    val message = ErrorMessages.describe(result.error)
                    Toast.makeText(state as Context, message, Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                val message = value as String?
                val host = state as ScaffoldState
                // Dismisses any visible snackbar first, so the warning dialog is not shown
                // alongside it. A null message still opens the dialog.
                host.snackbarHostState.currentSnackbarData?.dismiss()
                MaterialAlertDialogBuilder(arg as Context)
                    .setTitle("Advertencia")
                    .setMessage(message)
                    .setPositiveButton("Aceptar", DialogClickListener(0))
                    .show()
            }
            12 -> {
                handleOutcome(value as Outcome?)
            }
            15 -> {
                // Each PurchaseDocument is wrapped, separators are inserted by SuspendTransform(1,
                // viewModel), and the transformed PagingData is emitted once for each incoming
                // PagingData.
                val items = (value as PagingData<Any>).map<Any, Any> { PurchaseDocumentFactory(it as PurchaseDocument) }
                    .insertSeparators<Any, Any>(generator = SuspendTransform(1, arg as PurchaseHistoryViewModel))
                (state as FlowCollector<Any?>).emit(items)
            }
            16 -> {
                // Same pipeline as kind 15, but it wraps expense entities and uses
                // SuspendTransform(2, viewModel).
                val entries = (value as PagingData<Any>).map<Any, Any> { Document(it as ExpenseEntity) }
                    .insertSeparators<Any, Any>(generator = SuspendTransform(2, arg as SupplierViewModel))
                (state as FlowCollector<Any?>).emit(entries)
            }
            17 -> {
                // AsyncData runs the no-argument callback in `state`. AsyncError shows a snackbar,
                // and `showSnackbar` suspends this collector until the snackbar is dismissed. Any
                // other state is ignored.
                val result = value as ResultState<*>?
                if (result is AsyncData) {
                    (state as () -> Unit).invoke()
                } else if (result is AsyncError) {
                    val message = ErrorMessages.describe(result.throwable)
                    (arg as SnackbarHostState).showSnackbar(message)
                }
            }
            18 -> {
                val customer = value as CustomerEntity?
                if (customer != null) {
                    // A null customer does nothing. Otherwise the address screen opens through the
                    // launcher in `arg` with CUSTOMER_ID and SELECT_ADDRESS set to true, so its
                    // result goes to that launcher's callback.
                    val intent = Intent(state as Context, CustomerAddressActivity::class.java)
                    val customerPair = Pair("CUSTOMER_ID", customer.id)
                    val selectPair = Pair("SELECT_ADDRESS", true)
                    intent.putExtras(bundleOf(customerPair, selectPair))
                    (arg as ActivityResultLauncher<Intent>).launch(intent)
                }
            }
            // Kinds 19, 20, 24 and 25, which nothing builds, were moved to UnbuiltKindsCollectorAdapter.
            21 -> {
                val allSelected = value as Boolean?
                val search = (arg as CourierListViewModel).searchText.value as String?
                val filtered = search?.takeUnless { it.length <= 3 }
                val filteredPair = filtered?.let { Pair(allSelected, it) }
                if (filteredPair != null) {
                    (state as FlowCollector<Any?>).emit(filteredPair)
                }
            }
            22 -> {
                val formData = value as CourierForm
                val vm = arg as CourierFormViewModel
                val commerce = vm.getCommerce()
                val collector = state as FlowCollector<Any?>
                val origin = commerce?.location
                // With no commerce or no commerce location, the distance is 0.0 and the repository
                // is not called.
                if (commerce == null || origin == null) {
                    collector.emit(0.0)
                    return
                }
                val output = vm.employee.value as Output.Success<*>?
                val data = output?.data as EmployeeResponse?
                val mode = data?.company?.settings?.distanceMode ?: DistanceMode.DRIVING
                val distance = vm.distanceRepository.getDistance(
                    origin.x,
                    origin.y,
                    formData.latitude,
                    formData.longitude,
                    mode
                ) as GMADistanceResult
                // Only the first element of the first row is used, and any missing link gives 0
                // meters. For example, 2500 meters emits 2.5 km.
                val row = distance.rows.firstOrNull()
                val meters = row?.elements?.firstOrNull()?.distance?.value ?: 0f
                collector.emit(meters / 1000.0)
            }
            23 -> {
                val realmResults = value as RealmResults<EmployeeFingerprintRealm>
                val realm = arg as Realm
                // `copyFromRealm` gives unmanaged copies, so the emitted list no longer depends on
                // the live results or on an open Realm.
                val list = realmResults.map { fingerprint ->
                    realm.copyFromRealm(fingerprint) as EmployeeFingerprintRealm
                }
                (state as FlowCollector<Any?>).emit(list)
            }
            26 -> {
                val content = (value as Outcome?)?.getOrNull() as KeyedValue?
                if (content != null) {
                    val paymentType = state as PaymentType
                    // Compares the payment type's uuid string with the payload key, so only the
                    // matching payment type's state is updated.
                    if (paymentType.uuid.toString() == content.key) {
                        (arg as MutableState<Any?>).value = content.value
                    }
                }
            }
            27 -> {
                val result = value as Outcome?
                val context = arg as Context
                // `context` builds the intent and the dialogs. `activity` may be null, and then
                // the success path does nothing.
                val activity = state as AppCompatActivity?
                if (result is Success) {
                    // The success screen starts only when an activity is present.
                    if (activity != null) {
                        val intent = Intent(
                            context,
                            SuccessTransactionActivity::class.java
                        )
                        // On success, `result.data` must be a Bundle, and it is forwarded as the
                        // extras of the success screen.
                        intent.putExtras(result.data as Bundle)
                        activity.startActivity(intent)
                    }
                    // Setting RESULT_OK and finishing happen after the success screen is started,
                    // so this activity closes behind it.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else if (result is Failure) {
                    val payload = result.error
                    // A CodedException gets a warning dialog built from its code and detail. The
                    // negative button only dismisses it, and the positive button is handled by
                    // ActivityClickListener(activity, 24).
                    if (payload is CodedException) {
                        MaterialAlertDialogBuilder(context)
                            .setTitle("ADVERTENCIA!!")
                            .setMessage(
                                "El documento enviado anteriormente fue creado a pesar de que se mostro error, el documento de venta " +
                                    "${payload.code}-${payload.detail} podria estar creado ya. Si decides ignorar, puedes volver a mandar el documento de venta y este se creara con un nuevo correlativo"
                            )
                            .setNegativeButton("Ignorar", null)
                            .setPositiveButton("Revisar ventas", ActivityClickListener(activity, 24))
                            .show()
                    } else {
                        // Every other failure shows the described error with a single dismiss
                        // button.
                        MaterialAlertDialogBuilder(context)
                            .setMessage(ErrorMessages.describe(result.error))
                            .setPositiveButton("Ok", null)
                            .show()
                    }
                }
            }
            28 -> {
                val collector = state as FlowCollector<Any?>
                // The incoming value is ignored. Each emission triggers a new `fetchDeals(false)`
                // call, and its result is sent downstream.
                val deals = (arg as CartViewModel).dealRepository.fetchDeals(false)
                collector.emit(deals)
            }
        }
    }
}
