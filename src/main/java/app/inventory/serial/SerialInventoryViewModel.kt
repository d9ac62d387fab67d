package app.inventory.serial

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inventory.InventorySeriesService
import app.inventory.InventorySubmitter
import app.storage.PrefsStore
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import fonts.FontScaleInterpolator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.ProcessRepository

/** The state of one action of the serial count: running, done (with a message) or failed. */
sealed class SerialState {
    object Loading : SerialState()
    class Success(val message: String) : SerialState()
    class Failure(val error: Throwable) : SerialState()

    fun isLoading() = this is Loading
    fun isSuccess() = this is Success
}

/**
 * The count by series of inventory "inventoryFatherId" in warehouse "warehouseId" (the session's by default): each
 * scanned or typed series is looked up and stored under its product (InventorySeriesService), the counted products
 * are read back from the stored count, and the count is sent with InventorySubmitter.
 */
class SerialInventoryViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val inventoryFatherId: Int = savedStateHandle["inventoryFatherId"] ?: 0
    private val warehouseId: Int = savedStateHandle["warehouseId"] ?: (PrefsStore.getUserSession()?.warWarehousesId ?: 0)
    private val service = InventorySeriesService()

    private val _products = MutableStateFlow<List<InventoryProcessDetail>>(emptyList())
    val products: StateFlow<List<InventoryProcessDetail>> = _products
    val addProductState = MutableStateFlow<SerialState?>(null)
    val submitState = MutableStateFlow<SerialState?>(null)
    val deleteState = MutableStateFlow<SerialState?>(null)
    val searchState = MutableStateFlow<SerialState?>(null)

    init {
        loadProducts()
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
        viewModelScope.launch {
            submitState.value = SerialState.Loading
            submitState.value = try {
                InventorySubmitter(inventoryFatherId, warehouseId, FontScaleInterpolator(5), ProcessRepository(5, false)).submitProcess()
                _products.value = emptyList()
                SerialState.Success("Inventario enviado")
            } catch (e: Exception) {
                SerialState.Failure(e)
            }
        }
    }
}
