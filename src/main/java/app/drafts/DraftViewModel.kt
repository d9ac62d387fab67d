package app.drafts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.callbacks3.DraftProducts
import app.flow.SingleLiveEvent
import app.repository.CartType
import com.dorsaren.makipos.data.model.DraftProductRealm
import com.dorsaren.makipos.data.model.Product
import com.google.gson.reflect.TypeToken
import io.realm.Sort

/**
 * The saved drafts of one cart type (argument CART_TYPE), newest first.
 */
class DraftViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val cartType: CartType = savedStateHandle.get<CartType>("CART_TYPE") ?: CartType.SALES

    val repository = DraftRepository()

    val draftRepository: DraftRepository get() = repository

    @JvmField
    val items = MutableLiveData<List<*>>()

    /** The list the adapter shows, under the name the delete-all action clears. */
    val draftItems: MutableLiveData<List<*>> get() = items

    /** Apply and delete requests from the rows, handled once by the fragment. */
    val eventChannel = SingleLiveEvent<DraftAction>()

    /** Unit printed beside each product's quantity; "UND" as on the tickets. */
    val measureUnit = "UND"

    init {
        refresh()
    }

    fun refresh() {
        val realm = repository.realm.value ?: return
        val productsType = TypeToken.getParameterized(List::class.java, Product::class.java).type
        items.value = realm.where(DraftProductRealm::class.java).equalTo("type", cartType.type)
            .sort("date", Sort.DESCENDING).findAll().map {
                DraftProducts(it.id, it.date, repository.gson.fromJson<List<Product>>(it.products, productsType), it.customerName, it.customerId)
            }
    }

    override fun onCleared() {
        if (repository.realm.isInitialized()) repository.realm.value?.close()
    }
}
