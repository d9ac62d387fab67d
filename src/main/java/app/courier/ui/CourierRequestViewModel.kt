/*
 * Backs the courier order list. An order source store built on the view model's coroutine context
 * feeds a paginator, and the paginator runs on two private scopes, one background and one
 * foreground. The status filter, the derived count and the empty and loading flags are all read
 * from this state. refresh invalidates whichever source the store currently holds. onCleared
 * cancels the two private scopes because they are not tied to viewModelScope.
 */
package app.courier.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.courier.OrderSourceStore
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.courier.CourierRepository
import app.courier.CourierEvent
import app.courier.OrderPagingSource
import app.courier.model.CourierItem
import coroutines.CoroutineLauncher
import coroutines.AppDispatchers
import app.flow.SingleLiveEvent
import app.paging.PagingConfig
import app.paging.Paginator
import app.paging.SyncRepository
import com.dorsaren.makipos.data.storage.PreferencesHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

class CourierRequestViewModel(
    application: Application
) : AndroidViewModel(application) {

    val repository = CourierRepository
    val stateStore = OrderSourceStore(viewModelScope.coroutineContext)
    val eventChannel = SingleLiveEvent<ListItem>()
    private val backgroundScope = CoroutineLauncher.createScope(AppDispatchers.background)
    private val foregroundScope = CoroutineLauncher.createScope(AppDispatchers.foreground)
    val paginator = run {
        val config = PagingConfig(20, 60, Int.MAX_VALUE, true)
        CoroutineLauncher.createScope(AppDispatchers.background)
        val scope = backgroundScope
        val syncRepository = SyncRepository(scope) { OrderPagingSource(scope, stateStore) }
        Paginator(null, config, syncRepository, foregroundScope, scope)
    }

    /**
     * Falls back to true when no company is stored or the company has no settings.
     */
    val showPhoneDrive: Boolean = PreferencesHelper.getCompany(application)?.settings?.flagShowPhoneDrive ?: true

    /**
     * Starts filtered to ready-to-deliver and assigned items; statusFilter exposes this same
     * instance.
     */
    val readyStatuses = MutableLiveData(
        arrayOf(
            CourierItem.READY_TO_DELIVER,
            CourierItem.ASSIGNED
        ).toList()
    )
    /** The status tab's filter (ActionHandler's tab listener writes the chosen statuses here). */
    val statusFilter: MutableLiveData<List<CourierItem>> get() = readyStatuses
    @JvmField
    val readyOrders: LiveData<Int> = readyStatuses.map {
        OrderOperations.fromList(
            it
        )
    }
    /**
     * Follows the current source's isEmpty. While the store holds no source it switches to a
     * LiveData with no value, so observers receive nothing until a source exists.
     */
    @JvmField
    val assignedOrders: LiveData<Boolean> = stateStore.u.switchMap {
        if (it != null) {
            it.isEmpty
        } else {
            MutableLiveData<Boolean>()
        }
    }
    /**
     * Same pattern as above, but following the source's isLoading.
     */
    @JvmField
    val pendingOrders: LiveData<Boolean> = stateStore.u.switchMap {
        if (it != null) {
            it.isLoading
        } else {
            MutableLiveData<Boolean>()
        }
    }

    /** Courier notifications for the list screen (CourierMapFragment redraws the rows on them). */
    val courierEvents = MutableLiveData<CourierEvent>()

    /** The order sources' store (ActionHandler's tab listener sets its status filter, t). */
    val source: OrderSourceStore get() = stateStore

    /**
     * Does nothing when no source has been created yet.
     */
    fun refresh() {
        val state = stateStore.u.value
        if (state != null) {
            state.invalidate()
        }
    }

    override fun onCleared() {
        backgroundScope.cancel()
        foregroundScope.cancel()
        super.onCleared()
    }
}
