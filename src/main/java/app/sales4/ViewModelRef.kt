package app.sales4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.sales.filter.OptionLabelMapper
import app.sales5.ProductCartShop
import com.dorsaren.makipos.data.entity.OrderEntity

/**
 * View model of the comment dialog: the order or the cart line whose comment is edited, the text, and the events of
 * the save.
 */
class ViewModelRef : ViewModel() {
    val repository = app.core.AppContext.repository()

    val order = MutableLiveData<OrderEntity?>()
    val product = MutableLiveData<ProductCartShop?>()
    val comment = MutableLiveData<String?>()

    val events = MutableLiveData<Any>()

    /**
     * True from LoadSuccess, sent when a save starts, until the next event.
     */
    @Suppress("UNCHECKED_CAST")
    val isLoading: LiveData<Boolean> = events.map(OptionLabelMapper(21) as (Any) -> Boolean)
}
