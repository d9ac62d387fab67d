/*
 * Hands the selected order to takeOrder; run throws NullPointerException when nothing is selected.
 */
package app.compose.dealforms

import androidx.compose.runtime.MutableState
import app.callbacks.AltaZaViewModel
import com.dorsaren.makipos.data.entity.AltaZaEntity

class LoadSelectedOrderCoroutine(private val repository:AltaZaViewModel, private val selectedOrder:MutableState<AltaZaEntity?>) {
    suspend fun run() {
        repository.takeOrder(selectedOrder.value!!)
    }
}
