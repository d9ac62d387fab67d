package app.observers

import androidx.lifecycle.MediatorLiveData
import app.sales5.CartViewModel
import app.sales5.WarehouseSelection
import app.storage.PrefsStore

/**
 * A source of the cart's warehouse (CartViewModel.mWarehouse; kind 15: the cart type and the
 * detail switch): any change of it sets the warehouse again, so its observers refresh. The
 * warehouse chosen for the cart stays; without one, the session's warehouse is taken (as the
 * view model's init does). GUESS: what the lost body recomputed is not told by the code.
 */
class WarehouseSourceObserver(
    val kind: Int,
    private val viewModel: CartViewModel,
    private val mediator: MediatorLiveData<WarehouseSelection>
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val current = mediator.value
        if (current != null) {
            mediator.value = current
            return
        }
        val session = PrefsStore.getUserSession() ?: return
        mediator.value = WarehouseSelection(session.warWarehousesId, session.warWarehousesName)
    }
}
