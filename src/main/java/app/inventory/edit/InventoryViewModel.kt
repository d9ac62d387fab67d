/*
 * Holds the state of one product's inventory count in one warehouse: the product's stored details,
 * the current count process and a search for products by code. A code posted to searchResults is
 * deduplicated and passed through a main-thread handler into handledCode. Each new value there
 * switches combinedLiveData to the result of searchByCode. The repositories are built in init from
 * the session and one shared Realm configuration, and onCleared closes the detail loader's Realm.
 */
package app.inventory.edit

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.api.ApiFactory
import app.inventory.edit.SearchCache as CounterStore
import app.inventory.edit.HandlerObserver
import app.flow.StatusResult
import app.flow.SingleLiveEvent
import app.inventory.InventoryDetailsLoader
import app.inventory.InventoryPayloadBuilder
import app.inventory.InventoryRealmWriter
import app.inventory.InventoryUploader
import app.media.TypedDispatcher
import app.network.CodeSearchCallback
import repository.ProcessRepository
import app.tasks.FirebaseTokenTask
import app.inventory.model.InventoryProductItem
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.InventoryProcess
import com.dorsaren.makipos.data.model.Product

class InventoryViewModel(
    val productId: Int,
    val warehouseId: Int,
    session: UserSession,
): ViewModel() {

    val searchCache: CounterStore
    val productLocalRepo: InventoryDetailsLoader
    val productApiRepo: InventoryUploader
    val productDbWrite: InventoryRealmWriter
    val ioExecutor: ProcessRepository
    val realmDispatcher: TypedDispatcher
    val syncManager: InventoryPayloadBuilder

    /** The uploader under the name InventoryProcessActivity.submitInventory reads (the process upload and the recount reply). */
    val repository: InventoryUploader
        get() = productApiRepo

    val debouncer = ProcessRepository(5, false)
    var lastCode: String = ""
    val searchTrigger: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Mirrors the details that productLocalRepo loads for productId; its source is added in init.
     */
    val productsLiveData = MediatorLiveData<List<InventoryProductItem>>()
    val searchResults = MutableLiveData<String>()
    /**
     * Carries the latest search result; switchMap drops the previous search's LiveData when a new
     * code arrives, so a late answer for an old code is not shown.
     */
    val combinedLiveData = MediatorLiveData<StatusResult<out List<Product>>>()

    var process: InventoryProcess? = null

    /** The count being edited (InventoryProcessActivity hides the search in recount mode), read once from the store; a count not stored yet reads as a new one. */
    val inventoryInfo: InventoryProcess
        get() = process ?: (ProcessRepository.findProcess(productId, warehouseId) ?: InventoryProcess()).also { process = it }

    /** A product to add to the count as it comes (InventoryProcessActivity's ProcessObserver kind 3); what posted it is not told. */
    val searchState = SingleLiveEvent<Product>()

    init {
        // The distinct search code is passed on through a main-thread handler before the search runs
        val distinctCode = searchResults.distinctUntilChanged()
        // handledCode receives values only through the HandlerObserver, which is built with the
        // main-thread handler and the task that also holds handledCode and the distinct source.
        val handledCode = MediatorLiveData<String>()
        val handler = Handler(Looper.getMainLooper())
        val task = FirebaseTokenTask(3, handledCode, distinctCode)
        handledCode.addSource(distinctCode, HandlerObserver(0, handler, task))
        combinedLiveData.addSource(
            handledCode.switchMap {
                searchByCode(it.trim())
            }
        ) {
            combinedLiveData.value = it
        }

        // One Realm configuration, made from the session user and warehouse, is shared by the
        // loader, the writer and the dispatcher.
        var createRealmConfig =
            com.bumptech.glide.createRealmConfig(
                session.id,
                session.warWarehousesId
            )
        productApiRepo =InventoryUploader(
            productId,
            warehouseId,
            session
        )
        searchCache =CounterStore(session)
        productLocalRepo =InventoryDetailsLoader(createRealmConfig)
        productDbWrite =InventoryRealmWriter(
            createRealmConfig
        )
        ioExecutor = ProcessRepository(4, false)
        realmDispatcher = TypedDispatcher(createRealmConfig, 10)
        syncManager =InventoryPayloadBuilder(
            productId,
            warehouseId, session
        )

        // The loader takes a Long id, so productId is widened; each emission replaces the value of
        // productsLiveData.
        productsLiveData.addSource(productLocalRepo.loadDetails(productId.toLong())){
            productsLiveData.value = it
        }
    }

    /**
     * Returns a LiveData with the products for a code. When the session's warehouse is this view
     * model's warehouse, it searches the local database. Otherwise it uses the cached remote
     * result or starts a new remote request.
     */
    fun searchByCode(code: String): MutableLiveData<StatusResult<out List<Product>>> {
        return if (searchCache.session.warWarehousesId == warehouseId) {
            try {
                MutableLiveData<StatusResult<out List<Product>>>(StatusResult.success(
                    searchCache.productRepository.searchProductsByCode(
                        code,
                        false
                    )?: ArrayList()
                ))
            } catch (e: Exception) {
                // A failing local search yields an empty success, so the screen shows no products
                // instead of an error.
                e.printStackTrace()
                MutableLiveData<StatusResult<out List<Product>>>(StatusResult.success(ArrayList()))
            }
        } else {
            val list = searchCache.resultLOL[code]
            if (list != null) {
                MutableLiveData<StatusResult<out List<Product>>>(StatusResult.success(list))
            } else {
                // Codes of two characters or fewer are never sent to the server and give an empty
                // success; e.g. "ab" gives no results, while "abc" starts a request.
                if (code.length > 2) {
                    val results =
                        MutableLiveData<StatusResult<out List<Product>>>()
                    // The result gets status 2 with no data before the request is enqueued, and
                    // observers see that status until the callback answers.
                    results.value = StatusResult<List<Product>>(null, null, 2)
                    val productRetrofitInterface = ApiFactory.rangeApi

                    productRetrofitInterface.searchProducts(code, 40, 1, warehouseId)
                        .enqueue(
                            CodeSearchCallback(
                                searchCache,
                                warehouseId,
                                code,
                                results
                            )
                        )
                    // This LiveData is returned before the request answers; CodeSearchCallback receives it
                    // together with the cache and the code.
                    results
                } else MutableLiveData<StatusResult<out List<Product>>>(
                    StatusResult.success(
                        ArrayList()
                    )
                )
            }
        }
    }

    override fun onCleared() {
        // Change listeners are removed, when results exist, before the Realm is closed.
        val results = productLocalRepo.results
        if (results != null) {
            results.removeAllChangeListeners()
        }
        productLocalRepo.realm.close()
    }
}
