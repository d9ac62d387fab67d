/*
 * Fetches order requests from the remote service and emits them into the caller's LiveData scope.
 */
package app.currency

import androidx.lifecycle.LiveDataScope
import app.api.ApiFactory
import com.dorsaren.makipos.data.model.OrderRequestRealm
import java.io.IOException

class LoadOrdersLambda(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(reqOrderList: LiveDataScope<List<OrderRequestRealm?>?>) {
        try {
            val orders = ApiFactory.getService().getOrderRequests()
            reqOrderList.emit(orders)
        } catch (e: Exception) {
            // An IOException emits nothing, so observers keep the last value, while any other
            // failure emits an empty list.
            if (e !is IOException) {
                reqOrderList.emit(emptyList())
            }
        }
    }
}
