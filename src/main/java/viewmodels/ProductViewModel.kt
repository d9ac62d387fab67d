package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks3.ProductRepository
import kotlinx.coroutines.launch

/**
 * The product list's refresh (pull-to-refresh and each return to the list): loadData() brings the
 * products changed on the server since the last sync into Realm, whose results the list already
 * listens to. [state] is true while a sync runs; a call during one is ignored.
 */
class ProductViewModel : ViewModel() {
    val state = MutableLiveData(false)

    fun loadData() {
        if (state.value == true) return
        state.value = true
        viewModelScope.launch {
            ProductRepository.syncProducts()
            state.value = false
        }
    }
}
