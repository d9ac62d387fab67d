/*
 * Callback of type (Any?) -> Unit bound to an order details activity; type decides how its
 * argument is read and what happens. Type 0 treats the argument as a URI string and opens it with
 * ACTION_VIEW. Types 1 and 2 start the driver or customer screen through the activity's result
 * launchers. Other types convert the order into a sale, either directly or after a yes/no dialog,
 * depending on the stored company settings.
 */
package app.listeners

import android.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.dorsaren.makipos.app.ui.activity.CustomerActivity
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity
import com.dorsaren.makipos.data.entity.OrderEntity
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher
import app.sales4.SalesBundleCoroutine
import app.sales4.SalesViewModel
import app.storage.PrefsStore

class OrderActionCallback(activity: OrderDetailsActivity, type: Int) : (Any?) -> Unit {
    val type = type
    val activity = activity

    override fun invoke(t: Any?) {
        when (type) {
            0 -> {
                // The argument must be a String here and an OrderEntity in the other branches; any
                // other value throws ClassCastException.
                val phone = t as String
                val activity = activity
                activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(phone)))
            }
            1 -> {
                val order = t as OrderEntity
                val activity = activity
                val intent = android.content.Intent(activity, com.dorsaren.makipos.app.drivers.DriverActivity::class.java)
                activity.editResultLauncher.launch(intent)
            }
            2 -> {
                val order = t as OrderEntity
                val activity = activity
                val intent = android.content.Intent(activity, CustomerActivity::class.java)
                // The customer screen receives the FLOW extra 876 and reports back through
                // deliveryResultLauncher, not editResultLauncher.
                intent.putExtra("FLOW", 876)
                activity.deliveryResultLauncher.launch(intent)
            }
            else -> {
                val order = t as OrderEntity
                val activity = activity
                val company = PrefsStore.getCompany()
                // The == true test counts a null company, null settings or a null flag as false,
                // so any of these goes straight to the direct conversion.
                val showDialog = company?.settings?.flagTypeConvertToSale == true
                if (showDialog) {
                    // "No" only dismisses the dialog. "Si" passes the order to
                    // OrderDialogClickListener type 0, which saves it through SaveOrderCoroutine
                    // rather than SalesBundleCoroutine.
                    AlertDialog.Builder(activity)
                        .setMessage("¿Desea convertir este pedido a un documento de venta?")
                        .setNegativeButton("No", null)
                        .setPositiveButton("Si", OrderDialogClickListener(activity, order, 0))
                        .show()
                } else {
                    val viewModel = activity.viewModelDelegate.value as SalesViewModel
                    // The conversion runs on the main dispatcher (it sets LiveData) inside the view model's
                    // scope, so clearing the view model cancels it.
                    CoroutineLauncher.launch(viewModel.viewModelScope, AppDispatchers.foreground, null, { SalesBundleCoroutine(viewModel, order).run() }, 2)
                }
            }
        }
    }
}
