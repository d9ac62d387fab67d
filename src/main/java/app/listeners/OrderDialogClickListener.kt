/*
 * Handles a dialog button for an order. Type 0 saves the order with SaveOrderCoroutine in the
 * sales view model's scope, and any other type prints it. The pressed button index is ignored, so
 * the same work runs whichever button this listener is attached to.
 */
package app.listeners

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.entity.OrderEntity
import coroutines.CoroutineLauncher
import app.flow.AppUtils
import app.flow.FragmentPrinter
import app.flow.OrderPrinting
import app.sales4.SalesViewModel
import app.sales4.SaveOrderCoroutine

class OrderDialogClickListener(activity: OrderDetailsActivity, order: OrderEntity, type: Int) : DialogInterface.OnClickListener {
    val activity = activity
    val order = order
    val type = type

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val o = order
        val act = activity
        when (type) {
            0 -> {
                val viewModel = act.viewModelDelegate.value as SalesViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope) { SaveOrderCoroutine(viewModel, o).run() }
            }
            else -> {
                // When findMainPrinter returns null no FragmentPrinter is built, and the order is
                // skipped without any message.
                val printerEntity = AppUtils.findMainPrinter(true)
                var printer: FragmentPrinter? = null
                if (printerEntity != null) {
                    printer = FragmentPrinter(act, printerEntity)
                }
                if (printer != null) {
                    OrderPrinting.printOrder(o, printer)
                }
            }
        }
    }
}
