/*
 * Routes a click to one of the order view's optional callbacks, chosen by the action code, and
 * passes in the view's current order.
 */
package app.ui.orderdetail

import android.view.View
import com.dorsaren.makipos.app.ui.views.OrderDetailView
import com.dorsaren.makipos.data.entity.OrderEntity

class OrderDetailCallbackListener(val orderView: OrderDetailView, val action: Int) : View.OnClickListener {

    override fun onClick(onClickView: View?) {
        when(action) {
            // Edit the order's customer
            0 -> {
                orderView.order?.let { order -> orderView.onCustomerEditPressed?.invoke(order) }
            }
            // Edit the order's delivery
            1 -> {
                orderView.order?.let { order -> orderView.onDeliveryEditPressed?.invoke(order) }
            }
            else -> {
                // Any code other than 0 or 1 lands here, and the order must be set because !!
                // throws on null.
                orderView.onConvertSaleDocumentPressed?.invoke(orderView.order!!)
            }
        }
    }
}
