/*
 * Holds the inventory count screen's state: the load state of inventory groups, the products being
 * counted, the selected movement kind and the tax label. loadProducts writes any products passed
 * through saved state to storage under "InventoryProduct", fetches the groups and then reads the
 * stored list into state. addProducts and updateProduct edit that list only in memory.
 * registerMovement posts a kardex movement and then empties the list both in memory and on disk.
 * In-memory edits reach disk only in onCleared, so the stored list under that key is what carries
 * a count between instances.
 */
package app.inventory2

import app.api.ApiFactory
import app.callbacks3.ProductRepository
import app.flow.SingleLiveEvent
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.storage.PrefsStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.raw.KardexMovementRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the Inventory Manager screen.
 * Handles loading inventory groups and registering inventory movements.
 */
class InventoryManagerViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val repository = ProductRepository

    /** The product repository under the name the hosting activity reads (its barcode search). */
    val productRepository get() = repository

    /* ---------- STATE ---------- */
    private val _state = MutableStateFlow(
        InventoryManagerState(
            LoadingState,
            emptyList(),
            savedStateHandle.get<String>("selectedDefault") ?: "Ingreso",
            PrefsStore.getCompany()?.country?.taxName ?: "IVA"
        )
    )
    /**
     * Starts with groups loading and no products. The selection comes from the saved-state key
     * "selectedDefault" or else "Ingreso", and the tax label is the company country's tax name or
     * else "IVA".
     */
    val state: StateFlow<InventoryManagerState> = _state.asStateFlow()

    /* ---------- EVENTOS ---------- */
    private val _uiEvents = MutableSharedFlow<NodeBase>()
    /**
     * Carries registerMovement's progress: LoadingState, then SuccessState(Unit) or ErrorState.
     */
    val uiEvents: Flow<NodeBase> = _uiEvents.asSharedFlow()

    /**
     * Has no replay, so only collectors that are active when a product is emitted receive it.
     */
    private val _selectionEvents = MutableSharedFlow<InventoryProduct>()
    val selectionEvents: Flow<InventoryProduct> = _selectionEvents.asSharedFlow()

    /* ---------- PRODUCTOS PRE-CARGADOS ---------- */
    private val preloadedProducts: List<Product>? = savedStateHandle["PRODUCTS"]

    /* ---------- CLEAR EVENT ---------- */
    val clearEvent = SingleLiveEvent<Boolean>()

    /* -------------------------------------------------------------- */
    /* LOAD PRODUCTS + GROUPS                                           */
    /* -------------------------------------------------------------- */
    suspend fun loadProducts() {
        // Any exception in these steps, including from the group request, sets group to
        // ErrorState. If it happens before step 3, products keep their previous value.
        try {
            // 1) Aplicar productos pre-cargados si existen
            if (!preloadedProducts.isNullOrEmpty()) {
                // Without a user session, the warehouse is 0 with an empty name.
                val (warehouseId, warehouseName) = PrefsStore.getUserSession()
                    ?.let { session -> session.warWarehousesId to session.warWarehousesName } ?: (0 to "")
                // Products are fetched again by id from the repository, so the stored entries come
                // from the repository's copies. Each starts at quantity 0.
                val list = repository.getProductsByIds(preloadedProducts.map { it.id }).map {
                    InventoryProduct(
                        product = it,
                        warehouseId = warehouseId,
                        warehouseName = warehouseName!!,
                        priceCost = it.totalCost,
                        quantity = 0f,
                        flagIgv = it.isFlagTaxCost,
                        taxCost = it.taxCostPercentage
                    )
                }
                // This overwrites whatever list was stored under the key, so preloaded products
                // replace an earlier unfinished count rather than joining it.
                PrefsStore.saveObject(list, "InventoryProduct")
            }

            // 2) Cargar grupos de inventario
            _state.update { it.copy(group = LoadingState) }
            val groups = ApiFactory.getRangeApi().getInventoryGroups()

            // 3) Leer productos guardados en disco
            _state.update {
                // Products are read from disk, not kept from memory, so anything added through
                // addProducts before this point is replaced by the stored list.
                it.copy(
                    group = SuccessState(groups),
                    products = PrefsStore.readList(InventoryProduct::class.java, "InventoryProduct")
                )
            }

            // 4) Auto-seleccionar si es un solo producto
            if (preloadedProducts?.size == 1 &&
                PrefsStore.readList(InventoryProduct::class.java, "InventoryProduct").size == 1
            ) {
                // Example: one preloaded product that the repository resolves gives a stored list
                // of one, which is emitted so the fragment opens its dialog. If the repository
                // returns nothing, the stored list is empty and nothing is emitted.
                _selectionEvents.emit(
                    PrefsStore.readList(InventoryProduct::class.java, "InventoryProduct").first() as InventoryProduct
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            _state.update { it.copy(group = ErrorState(e)) }
        }
    }

    /* -------------------------------------------------------------- */
    /* REGISTER MOVEMENT                                                */
    /* -------------------------------------------------------------- */
    suspend fun registerMovement(request: KardexMovementRequest) {
        // If the post throws, ErrorState is emitted with no SuccessState, and the products stay
        // both in memory and on disk.
        try {
            // Loading and then Success are emitted once the post returns. If the clearing step
            // throws afterwards, ErrorState follows the Success.
            _uiEvents.emit(LoadingState)
            ApiFactory.getRangeApi().createKardexMovement(request)
            _uiEvents.emit(SuccessState(Unit))

            // The local list is cleared once the post succeeds. A failed sync is logged and does
            // not keep the items.
            try {
                repository.syncProducts()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Limpiar localmente
            PrefsStore.saveObject(emptyList<InventoryProduct>(), "InventoryProduct")
            // Clearing disk and memory together keeps a later loadProducts from restoring items
            // that were already submitted.
            _state.update { it.copy(products = emptyList()) }

            // Notificar el fin cuando hay productos pre-cargados
            if (!preloadedProducts.isNullOrEmpty()) {
                // The value false is posted only for a screen started with preloaded products.
                clearEvent.value = false
            }

        } catch (e: Exception) {
            _uiEvents.emit(ErrorState(e))
        }
    }

    /* -------------------------------------------------------------- */
    /* ADD PRODUCTS FROM BARCODE                                        */
    /* -------------------------------------------------------------- */
    fun addProducts(list: List<Product>) {
        // Without a user session, the warehouse is 0 with an empty name, the same fallback
        // loadProducts uses.
        val (warehouseId, warehouseName) = PrefsStore.getUserSession()
            ?.let { session -> session.warWarehousesId to session.warWarehousesName } ?: (0 to "")
        // Entries are matched by product id. Example: existing [A×2] plus incoming [A, B, B]. A
        // matches and becomes 3, the first B is appended as B×1, and the second B matches and
        // becomes 2, giving [A×3, B×2].
        _state.update { current ->
            val updatedList = list.fold(current.products) { accList, product ->
                var added = false
                val newList = accList.map {
                    if (it.product.id == product.id) {
                        added = true
                        it.copy(quantity = it.quantity + 1f)
                    } else it
                }
                if (!added) newList + InventoryProduct(
                    product = product,
                    warehouseId = warehouseId,
                    warehouseName = warehouseName!!,
                    priceCost = product.totalCost,
                    quantity = 1f,
                    flagIgv = product.isFlagTaxCost,
                    taxCost = product.taxCostPercentage
                ) else newList
            }
            current.copy(products = updatedList)
        }
    }

    /* -------------------------------------------------------------- */
    /* UPDATE SINGLE PRODUCT                                            */
    /* -------------------------------------------------------------- */
    fun updateProduct(product: InventoryProduct, transform: (InventoryProduct) -> InventoryProduct) {
        // Entries are matched by uuid rather than product id, so only the entry the dialog was
        // opened for is transformed. An unknown uuid changes nothing.
        _state.update { current ->
            val updated = current.products.map {
                if (it.uuid == product.uuid) transform(it) else it
            }
            current.copy(products = updated)
        }
    }

    /* -------------------------------------------------------------- */
    /* ON CLEARED SAVE                                                  */
    /* -------------------------------------------------------------- */
    override fun onCleared() {
        // With preloaded products, the stored list is emptied, so those items do not carry into a
        // later session. Otherwise the current list is saved for the next loadProducts to read.
        val itemsToSave = if (!preloadedProducts.isNullOrEmpty()) {
            emptyList<InventoryProduct>()
        } else {
            _state.value.products
        }
        PrefsStore.saveObject(itemsToSave, "InventoryProduct")
    }

    /** The mutable state, for callbacks that replace it atomically (app/ui/callbacks/DispatchFunction kind 22). */
    val stateFlow get() = _state
}
