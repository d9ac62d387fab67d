package app.delivery.sync

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inventory.InventorySeriesService
import app.inventory.InventorySubmitter
import app.inventory.serial.SerialState
import app.purchase2.seriesLoadLambda
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import com.dorsaren.makipos.data.model.Product
import fontscale.FontScaleInterpolator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.ProcessRepository
import ui.async.AsyncData
import ui.async.ResultState

/**
 * The count by series of inventory "INVENTORY_ID" in warehouse "WAREHOUSE_ID" (the session's by default), the extras
 * InventoryObserver opens the screen with: each scanned or typed series is looked up and stored under its product
 * (InventorySeriesService), the counted products are read back from the stored count, and the count is sent with
 * InventorySubmitter.
 * InventorySerieActivity's screen (InventoryComposables.showProductScanScreen) runs on it.
 */
class InventoryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val inventoryFatherId: Int = savedStateHandle["INVENTORY_ID"] ?: 0
    private val warehouseId: Int = savedStateHandle["WAREHOUSE_ID"] ?: (PrefsStore.getUserSession()?.warWarehousesId ?: 0)
    private val service = InventorySeriesService()
    val warehouseName: String = savedStateHandle["WAREHOUSE_NAME"] ?: (PrefsStore.getUserSession()?.warWarehousesName ?: "")

    private val _products = MutableStateFlow<List<InventoryProcessDetail>>(emptyList())
    val products: StateFlow<List<InventoryProcessDetail>> = _products
    val addProductState = MutableStateFlow<SerialState?>(null)
    val submitState = MutableStateFlow<SerialState?>(null)
    val deleteState = MutableStateFlow<SerialState?>(null)
    val searchState = MutableStateFlow<SerialState?>(null)

    /** The inventory and the warehouse of the count, under the names the sync lambdas pass them. */
    val companyId: Int get() = inventoryFatherId
    val branchId: Int get() = warehouseId
    val repository: InventorySeriesService get() = service
    val processRepository = ProcessRepository(5, false)

    /** The last product or series registration (SubmitProductLambda, RetryingSyncLambda); null once cleared. */
    val uiEventFlow = MutableStateFlow<ResultState<Any?>?>(null)
    val uiEvents: StateFlow<ResultState<Any?>?> = uiEventFlow

    /** One-off events for the screen (FlowCollectCoroutine). */
    val events = MutableSharedFlow<Any?>()

    init {
        loadProducts()
        // A product or series registered (SubmitProductLambda, RetryingSyncLambda): the list is read again.
        viewModelScope.launch { uiEventFlow.collect { if (it is AsyncData<*>) loadProducts() } }
    }

    fun loadProducts() {
        _products.value = ProcessRepository.findProcess(inventoryFatherId, warehouseId)?.details?.toList().orEmpty()
    }

    fun addProductBySerie(code: String) {
        viewModelScope.launch {
            addProductState.value = SerialState.Loading
            addProductState.value = try {
                service.registerSerie(inventoryFatherId, warehouseId, code)
                loadProducts()
                SerialState.Success("Serie $code agregada")
            } catch (e: Exception) {
                SerialState.Failure(e)
            }
        }
    }

    /**
     * A scanned series code (the hardware scanner, the camera scanner's "BARCODE" result): registered through
     * RetryingSyncLambda, whose outcome the activity posts back to the scanner; a null code is dropped.
     */
    fun searchSeries(code: String?) {
        if (code == null) return
        viewModelScope.launch { RetryingSyncLambda(this@InventoryViewModel, code)() }
    }

    /** A series read by the camera scanner ("data_string"). */
    fun onScanResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val code = result.data?.getStringExtra("data_string") ?: return
        addProductBySerie(code)
    }

    /** Drops one counted series (a sub-item of a product). */
    fun deleteSerie(id: Long) {
        deleteState.value = SerialState.Loading
        deleteState.value = try {
            ProcessRepository.removeDetail(id)
            loadProducts()
            SerialState.Success("Serie eliminada")
        } catch (e: Exception) {
            SerialState.Failure(e)
        }
    }

    fun deleteInventorySerieItem(id: Int) = deleteSerie(id.toLong())

    /** Drops a product with all its series. */
    fun deleteProduct(productCode: String) {
        deleteState.value = SerialState.Loading
        deleteState.value = try {
            ProcessRepository.deleteItem(inventoryFatherId, productCode)
            loadProducts()
            SerialState.Success("Producto eliminado")
        } catch (e: Exception) {
            SerialState.Failure(e)
        }
    }

    fun submit() {
        viewModelScope.launch(block = ErrorHandlingLambda(this))
    }

    fun submitInventory() = submit()

    /** "Generar <serie>" of the send sheet: the document series picked (id, name). */
    fun createSaleDocument(documentId: Int, name: String) {
        viewModelScope.launch { seriesLoadLambda(this@InventoryViewModel, documentId, name) }
    }

    /** Sends the count; the outcome goes to submitState. */
    suspend fun sendCount() {
        submitState.value = SerialState.Loading
        submitState.value = try {
            InventorySubmitter(inventoryFatherId, warehouseId, FontScaleInterpolator(5), processRepository).submitProcess()
            _products.value = emptyList()
            SerialState.Success("Inventario enviado")
        } catch (e: Exception) {
            SerialState.Failure(e)
        }
    }
}

/** "Si" of "¿Desea enviar y cerrar inventario?" (DialogActionListener 7): sends the count. */
class ErrorHandlingLambda(val viewModel: InventoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendCount()
    }
}

/** The product picked in the product search, registered without series (SubmitProductLambda). */
suspend fun InventorySeriesService.submitProduct(inventoryFatherId: Int, warehouseId: Int, product: Product) =
    registerProduct(inventoryFatherId, warehouseId, product)

/** A series code looked up and registered under its product (RetryingSyncLambda). */
suspend fun InventorySeriesService.syncCode(inventoryFatherId: Int, warehouseId: Int, code: String) =
    registerSerie(inventoryFatherId, warehouseId, code)
