/*
 * Holds the filter state of a payment listing dialog and the lists it chooses from. The origin,
 * employee and payment filters live in the SavedStateHandle, so they survive process recreation.
 * The setters write those keys, and the matching StateFlows emit the new values. Origins and the
 * employee search load lazily as StateFlows shared in viewModelScope, which run only while
 * collected and for five seconds after the last collector leaves.
 */
package app.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiFactory
import app.courier.CourierRepository
import retrofit2.converter.gson.GsonConverterFactory
import app.api.SidebarApi
import app.flow.FlowDispatcher
import app.repository.EmployeeSearchJob
import com.dorsaren.makipos.data.model.EmployeeRealm
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class PaymentViewModel(private val savedState: SavedStateHandle) : ViewModel() {
    private val authRepo = CourierRepository

    init {
        val builder = ApiFactory.newRetrofitBuilder(ApiFactory.authBaseUrl)
        builder.client(ApiFactory.createClient(false, null))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.build().create(SidebarApi::class.java)
        ApiFactory.getSalesDateApi()
    }

    /**
     * Until a setter runs, the defaults are an empty origin, employee -1 and payment 0.
     */
    val originFlow = savedState.getStateFlow("ORIGIN_ID", "")

    val employeeIdFlow = savedState.getStateFlow("EMPLOYEE_ID", -1)
    val paymentIdFlow = savedState.getStateFlow("PAYMENT_ID", 0)

    /** The filter values' store, which the filter setters write (StateUpdateFunction kinds 8-10). */
    val savedStateHandle: SavedStateHandle get() = savedState

    /**
     * Starts as an empty list and stays empty if loading fails with an IOException, because
     * SaOriginLoader then emits nothing.
     */
    val origins = flow { SaOriginLoader().collect(this) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * Each pair links a status code to the label shown for it, starting with code 0 for all
     * statuses.
     */
    val statusFilters = listOf(
        0 to "TODOS",
        1 to "PENDIENTE",
        2 to "PARCIAL",
        3 to "PAGADO"
    )

    val payments = FlowDispatcher(channelFlow<Any> { EmployeeSearchJob("").run(this) }, 3)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList<Any>())

    /** The filter dialog's names for the stored filter values (OrderComposables.showFilterDialog). */
    val origin: StateFlow<String> get() = originFlow
    val employeeId: StateFlow<Int> get() = employeeIdFlow
    val paymentId: StateFlow<Int> get() = paymentIdFlow

    /** The employee search's result ([payments]) as the employees the dialog offers. */
    @Suppress("UNCHECKED_CAST")
    val employees: StateFlow<List<EmployeeRealm>> get() = payments as StateFlow<List<EmployeeRealm>>

    /**
     * Writing the key makes originFlow, and so origin, emit the new value to its collectors.
     */
    fun setOrigin(origin: String) {
        savedState["ORIGIN_ID"] = origin
    }

    fun setEmployeeId(employeeId: Int) {
        savedState["EMPLOYEE_ID"] = employeeId
    }

    fun setPaymentId(paymentId: Int) {
        savedState["PAYMENT_ID"] = paymentId
    }
}
