/*
 * Holds the courier order form's state as LiveData, driven by the stored login state, the
 * repository's employee flow and the form inputs. A change in isLoggedIn switches to a new source
 * that feeds commerceOutput. Its Error outputs become an error string resource, and its Success
 * outputs are combined with the employee flow into orders. The amount text, discount amount and
 * the two check flags are each registered in init as sources of totalAmount. Several fields are
 * second names for the same LiveData object, so a write through either name is seen by observers
 * of both.
 */
package app.courier.ui

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.courier.CourierRepository
import app.flow.FlowDispatcher
import app.flow.FlowAdapter
import app.mapping.LiveDataMapper
import app.pricing.DiscountLambda
import app.purchase.FunctionObserver
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.CourierForm
import com.dorsaren.makipos.app.courier.entities.Output
import app.courier.ui.CourierResultMapper
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.data.storage.PreferencesHelper

class CommerceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * While false, validationErrorRes can only report a missing amount and never a reference
     * error.
     */
    var hasSubmitted = false

    val repository = CourierRepository
    val isBusy = MutableLiveData(false)
    /**
     * Seeded with whether PreferencesHelper returns stored user data for this application.
     */
    val isLoggedIn = FlowDispatcher(PreferencesHelper.getUserData(application) != null, 2).asLiveData() as androidx.lifecycle.LiveData<Boolean>

    @JvmField
    val commerceOutput = MediatorLiveData<Output<SACommerce>>()

    /**
     * distinctUntilChanged drops a repeat of an equal output. An IOException maps to the
     * no-connection message, and any other exception maps to the courier request error.
     */
    val commerces = commerceOutput.distinctUntilChanged().asFlow().filterIsInstance<Output.Error>().map { if (it.exception is java.io.IOException) R.string.error_no_connection else R.string.error_courier_request }.asLiveData()

    @JvmField
    val employeeResult = MutableLiveData<CourierForm?>()

    val employee = EmployeeMappedFlow(CourierRepository.employeeFlow(), 0).asLiveData()
    val employeeLabel = employee.map(LiveDataMapper(14))
    val employeeDetail = employee.map(LiveDataMapper(15))

    /** The form's check visibilities as SettingsFormBinding reads them: "collect for you" (checkBoxTwo) and immediate delivery (checkBoxOne). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val employeeIds = employeeLabel as LiveData<Boolean>
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val employeeLabels = employeeDetail as LiveData<Boolean>

    /**
     * combine emits nothing until both the employee flow and a first Success output have produced
     * a value, and then emits again on each later value of either.
     */
    val orders: LiveData<Boolean> = run {
        val outputFlow = commerceOutput.asFlow().filterIsInstance<Output.Success<*>>()
        val employeeFlow = EmployeeMappedFlow(CourierRepository.employeeFlow(), 1)
        combine(employeeFlow, outputFlow, OrdersCombineLambda(3, null)).asLiveData()
    }

    /**
     * Emits only once employeeResult has been set at least once, because combine waits for a first
     * value from each source.
     */
    val orderSummaries: LiveData<Boolean> = run {
        val resultFlow = employeeResult.asFlow()
        val employeeFlow = EmployeeMappedFlow(CourierRepository.employeeFlow(), 2)
        combine(employeeFlow, resultFlow, SummaryCombineLambda(3, null)).asLiveData()
    }

    val notes = MutableLiveData<String>()
    @JvmField
    val referenceError = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    @JvmField
    val refreshTrigger = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    /** The form inputs as FragmentCourierFormFastBindingImpl's LiveDataStringSetter writes them (first input, second input, notes). */
    @JvmField
    val nameError = address
    @JvmField
    val phoneInput = phone
    @JvmField
    val dateError = notes

    /** The delivery schedule CourierSummaryFragment empties when neither pick-up option is checked. */
    val deliverySchedule = MutableLiveData<MutableList<Any?>>()
    @JvmField
    val isValidationEnabled = MutableLiveData<Boolean>()
    @JvmField
    val amountText = MutableLiveData<String>()
    val totalAmount = MediatorLiveData<Float>()
    @JvmField
    val applyDiscount = MutableLiveData(false)
    @JvmField
    val applyTax = MutableLiveData(false)

    @JvmField
    val formattedTotal = totalAmount.map(CourierResultMapper(this, 4) as (Float) -> String)

    /**
     * Recomputed whenever employeeResult or refreshTrigger receives a value.
     */
    @JvmField
    val loadState = MediatorLiveData<Any?>().also { mediator ->
        mediator.addSource(employeeResult, FunctionObserver(9, LoadStateLambda(mediator, this, 0)))
        mediator.addSource(refreshTrigger, FunctionObserver(9, LoadStateLambda(mediator, this, 1)))
    }

    val commerceSelection = FlowAdapter(10, employeeResult.asFlow(), this).asLiveData() as LiveData<Double>

    var searchQuery = ""

    /**
     * transformLatest cancels the discount computation for an older selection when a newer
     * selection arrives.
     */
    val discountAmount = commerceSelection.asFlow().transformLatest(DiscountLambda(13, this, null)).asLiveData()

    @JvmField
    val discountLabel = discountAmount.map(CourierResultMapper(this, 5))

    init {
        // Reload the commerce output whenever the login state changes
        val loginSource = isLoggedIn.switchMap(CourierResultMapper(this, 6) as (Boolean) -> LiveData<Any?>)
        commerceOutput.addSource(loginSource, FunctionObserver(9, CourierResultMapper(this, 7) as (Any?) -> Unit))
        // totalAmount has four sources here, so any one of discountAmount, amountText,
        // applyDiscount or applyTax changing triggers its observer.
        totalAmount.addSource(discountAmount, FunctionObserver(9, CourierResultMapper(this, 0) as (Any?) -> Unit))
        totalAmount.addSource(amountText, FunctionObserver(9, CourierResultMapper(this, 1) as (Any?) -> Unit))
        totalAmount.addSource(applyDiscount, FunctionObserver(9, CourierResultMapper(this, 2) as (Any?) -> Unit))
        totalAmount.addSource(applyTax, FunctionObserver(9, CourierResultMapper(this, 3) as (Any?) -> Unit))
    }

    /** Sends the courier order (FastCourierRequestFragment's confirmation): Loading, then one Success or Error. */
    fun onSubmitClick(): LiveData<Output<Unit>> = liveData { CourierOrderSubmitter(this@CommerceViewModel).submit(this) }

    /** The form's "include shipping" and "immediate delivery" checks (applyDiscount adds the delivery price to the amount, applyTax the express surcharge). */
    val isBillingChecked: MutableLiveData<Boolean> get() = applyDiscount
    val isBillingFlowChecked: MutableLiveData<Boolean> get() = applyTax

    /** The repository the distance lookup (CollectorAdapter kind 22) asks. */
    val distanceRepository get() = repository

    fun getCommerce(): SACommerce? = selectedCommerce()

    /** ClickCallback kind 3 writes the item text through this getter (refreshTrigger is a field for the bindings). */
    fun getRefreshTrigger(): MutableLiveData<String> = refreshTrigger

    /**
     * Returns null unless the current output is a Success, and also when that Success carries null
     * data.
     */
    fun selectedCommerce(): SACommerce? =
        (commerceOutput.value as? Output.Success<*>)?.data as SACommerce?

    // Any missing or unparsable value yields a total of zero
    fun updateTotal() {
        // With amountText "120", applyDiscount true and a discount of 15, the total is 135. With
        // "-5" and applyDiscount false, the total is clamped to 0. The discount is read only when
        // applyDiscount is true.
        val total: Float = try {
            var amount = amountText.value!!.toFloat()
            if (applyDiscount.value!!) {
                amount += (discountAmount.value!! as Number).toFloat()
            }
            if (amount > 0f) amount else 0f
        } catch (e: Exception) {
            0f
        }
        // setValue, so this must run on the main thread.
        totalAmount.value = total
    }

    /**
     * The checks run in order. With validation enabled and an empty amount, the amount error is
     * returned even before submission. With amount "10" and nothing submitted, the result is null.
     * After submission with an empty referenceError, the reference error is returned.
     */
    fun validationErrorRes(): Int? = when {
        isValidationEnabled.value == true && amountText.value.isNullOrEmpty() -> R.string.error_invalid_amount
        !hasSubmitted -> null
        referenceError.value.isNullOrEmpty() -> R.string.error_invalid_reference
        else -> null
    }
}
