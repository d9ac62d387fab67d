package app.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callbacks3.CartManager
import app.callbacks3.DealRepository
import app.flow.CartCustomerStore
import app.repository.CartType
import app.sales5.ProductCartShop
import app.storage.PrefsStore
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.response.Deal
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A sale opened again for editing ("EDITING_SALE"): the deals already applied to it. */
data class EditingSale(val appliedDeals: List<Deal>?) : Serializable

/** Keeps the sale's cart and its customer (SaleViewModel.repository). */
object SaleRepository {
    fun saveCart(customer: CustomerEntity, items: List<ProductCartShop>?) {
        CartCustomerStore.setSelectedCustomer(customer, CartType.SALES)
        CartManager.saveCart(CartType.SALES, items)
    }
}

/**
 * The sale screen's state (InventoryComposables.applyDeals / openPayment): the sales cart, the customer it is for,
 * the active deals and the ones the user chose, and the session's document rules.
 */
class SaleViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val repository = SaleRepository
    val cartItems = MutableStateFlow(CartManager.getCart(CartType.SALES))
    val deals = MutableLiveData<List<Deal>>()
    var selectedDeals: List<Deal> = emptyList()
    val editingSale: EditingSale? = savedStateHandle["EDITING_SALE"]
    val customer = MutableLiveData(CartCustomerStore.getSelectedCustomer(CartType.SALES))
    val customerName: LiveData<String?> = customer.map { it?.name }
    val typePersonId: LiveData<Int?> = customer.map { it?.flagTypePerson }

    /** The session's document rules (its sale documents); person types are checked only once they are known. */
    val restrictions = MutableLiveData<Any?>(PrefsStore.getUserSession()?.typeDocuments)

    init {
        viewModelScope.launch {
            deals.value = try {
                DealRepository.filterActiveDeals(DealRepository.fetchDeals(true))
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    fun session(): UserSession? = PrefsStore.getUserSession()

    /** A line needs a quantity, and a product sold by series needs one series per unit. */
    fun isValidItem(product: Product, quantity: Float, serials: List<String>): Boolean =
        quantity > 0f && (serials.isEmpty() || serials.size == quantity.toInt())
}
