package app.courier

import kotlinx.coroutines.Job
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.flow.FlowDispatcher
import com.dorsaren.makipos.app.courier.entities.SACourierOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext
import app.courier.model.CourierItem
import app.paging.InvalidationAware
import com.dorsaren.makipos.app.courier.entities.Output
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * Page 1 loads first and hands out 2 as the next key. Each later page passes key + 1, and no
 * previous key is ever given.
 */
public class OrderPagingSource(coroutineContext: CoroutineContext, val orderStateCode: List<CourierItem>) :
    PageKeyedDataSource<Int, SACourierOrder>(), InvalidationAware {

    /** A source made for the list's store loads its status filter and becomes its current source. */
    constructor(scope: CoroutineScope, store: OrderSourceStore) : this(scope.coroutineContext, store.t) {
        store.u.postValue(this)
    }

    override var onInvalidated: (() -> Unit)? = null

    val repository = CourierRepository

    val job = Job()

    /**
     * Every load launches in this scope, so cancelling job stops all of them.
     */
    val scope = CoroutineScope(coroutineContext + job)


    /**
     * Public variables
     */
    val isEmpty = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()



    /**
     * This function is called when the data source is invalidated. It cancels the running loads.
     */
    override fun invalidate() {
        super.invalidate()
        // A cancelled job cannot restart, so this source stays unusable afterwards. Paging must
        // build a new one.
        job.cancel()
        onInvalidated?.invoke()
    }


    /**
     * This function is called when the page after the given key is needed. It loads the data.
     */
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, SACourierOrder>,
    ) {
        val key = params.key
        val employee = orderStateCode
        // A failed employee fetch loads the orders without her company's currency symbol.
        val employees = repository.employeeFlow().map { it as? Output.Success<*> ?: Output.Success(null) }

        // Loads page key with requestedLoadSize items, e.g. key 2 and size 20.
        val rangeFlow = RangeFlow(employees, employee, params.requestedLoadSize, key.toInt())

        rangeFlow
            .onStart { isLoading.postValue(true) }
            .onCompletion { isLoading.postValue(false) }
            .take(1)
            .onEach { callback.onResult(it, params.key + 1) }
            .catch { Log.e("TAG", "loadAfter", it) }
            .launchIn(scope)
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, SACourierOrder>,
    ) {
        // Gets no data; with a null previous key the library never pages backwards.
        Log.d("TAG", "loadBefore")
    }

    /**
     * This function is called when the initial load is triggered. It loads the first page.
     */
    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, SACourierOrder>,
    ) {
        val mockData = orderStateCode
        // A failed employee fetch loads the orders without her company's currency symbol.
        val employees = repository.employeeFlow().map { it as? Output.Success<*> ?: Output.Success(null) }
        val rangeFlow = RangeFlow(employees, mockData, params.requestedLoadSize, 1)
        rangeFlow
            .onStart { isLoading.postValue(true) }
            .onCompletion { isLoading.postValue(false) }
            .take(1)
            .onEach {
                // Reflects the first page only.
                isEmpty.postValue(it.isEmpty())
                callback.onResult(it, null, 2)
            }
            .catch { Log.e("TAG", "loadInitial", it) }
            .launchIn(scope)
    }
}
