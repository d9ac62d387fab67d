package app.cart.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.callbacks3.CartManager
import app.repository.CartType
import app.sales5.ProductCartShop
import app.storage.PrefsStore
import com.bumptech.glide.getRealmForSession
import com.dorsaren.makipos.data.model.CategoryRealm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * What the product search reads besides the products: the session's stored categories and the cart of its cart
 * type (the lines CartManager keeps). [scope] is the view model's, the one the cart live data runs in.
 */
class CartDetailRepository(private val scope: CoroutineScope, private val cartType: CartType) {

    /** The categories stored for the session, copied out of Realm; none without a session. */
    fun getCategories(): Flow<List<CategoryRealm>> = flow {
        val session = PrefsStore.getUserSession()
        if (session == null) {
            emit(emptyList())
        } else {
            emit(getRealmForSession(session).use { realm -> realm.copyFromRealm(realm.where(CategoryRealm::class.java).findAll()) })
        }
    }.flowOn(Dispatchers.IO)

    /** The cart of this cart type, loaded once off the main thread. */
    fun getCartAsLiveData(): LiveData<List<ProductCartShop>> = liveData(scope.coroutineContext + Dispatchers.IO) {
        emit(CartManager.getCart(cartType))
    }
}
