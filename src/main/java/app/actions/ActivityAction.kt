package app.actions

import app.flow.OrderPrinting
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity
import com.dorsaren.makipos.data.entity.OrderEntity

/**
 * An action of the picking detail screen on its activity (PickingDetailContent). Kind 1 is the
 * screen's print button (OrderDetailScreens.PickingContent's onPrint): the order is printed
 * through the activity's printer helper; without a main printer the activity has no helper and
 * nothing is printed.
 */
class ActivityAction(val activity: AltaZaDetailActivity, val kind: Int) : (OrderEntity) -> Unit {

    override fun invoke(order: OrderEntity) {
        val printerHelper = activity.printerHelper ?: return
        OrderPrinting.printOrder(order, printerHelper)
    }
}
