package app.sales

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppContext
import coroutines.CoroutineLauncher
import app.flow.SingleLiveEvent
import app.storage.PrefsStore
import com.dorsaren.makipos.MainApplication
import com.dorsaren.makipos.data.entity.SalesDocumentEntity

/**
 * Holds the loaded sale document together with its loading and error state.
 */
class SalesDocumentViewModel : ViewModel() {

    init {
        // Reads the shared application instance.
        val application: MainApplication = AppContext.application
    }

    private val itemBuilder = SalesItemBuilder()

    val document = MutableLiveData<SalesDocumentEntity?>()

    val loading = SingleLiveEvent<Boolean>(0)

    val errorMessage = SingleLiveEvent<String?>()

    /**
     * Builds the document's cart items using the stored company and session and
     * saves them to the cart. Throws [SaleException] when required state is missing.
     */
    @Throws(SaleException::class)
    fun prepareSaleItems() {
        // The checks run in this order, so only the first missing item is reported.
        val documentEntity = document.value ?: throw SaleException("NO_SALE_DOCUMENT")
        val session = PrefsStore.getUserSession() ?: throw SaleException("NO_USER_SESSION")
        val company = PrefsStore.getCompany() ?: throw SaleException("NO_COMPANY_FOUND")

        // With a null cart type, the type comes from the document. The returned list is dropped,
        // and the saved cart is the only effect.
        itemBuilder.buildItems(documentEntity, company, session, cartType = null)

    }

    /**
     * Resolves the warehouse address for the loaded document, then publishes it to
     * [document].
     */
    fun publishDocument(loaded: SalesDocumentEntity) {
        // This throws IllegalStateException when no session is stored.
        val session = checkNotNull(PrefsStore.getUserSession())
        val warehouseId = loaded.warehouse?.id
        if (warehouseId == null) {
            document.value = loaded
            return
        }
        // For the session's own warehouse, the cached address is reused with no network call.
        if (session.warWarehousesId == warehouseId) {
            loaded.warehouse?.address = session.warehouseAddress
            document.value = loaded
            return
        }
        // The document stays unpublished until the fetch finishes. loadSale has usually already
        // cleared loading by then.
        CoroutineLauncher.launch(viewModelScope) {
            loadWarehouseAddress(
                warehouseId = warehouseId,
                document = loaded,
                viewModel = this@SalesDocumentViewModel
            )
        }
    }
}
