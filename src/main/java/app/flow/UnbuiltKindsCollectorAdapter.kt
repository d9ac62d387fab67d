// Kinds of CollectorAdapter that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.flow

import android.content.Context
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import app.credit.CreditViewModel
import app.customerlist.CustomerItem
import app.customerlist.CustomerListViewModel
import app.ui.payment2.PaymentCredit
import app.settings.PreferenceKeys
import app.settings.SettingsRepository
import app.settings.StoredSetting
import app.stock.WarehouseIssueClickListener
import app.warehouse.ProductDisabled
import app.warehouse.ProductNotAssigned
import app.warehouse.WarehouseIssue
import app.warehouse.WarehouseViewModel
import kotlinx.coroutines.flow.StateFlow

// Kinds 19, 20, 24 and 25 of app.flow.CollectorAdapter: 19, 24 and 25 only from app.flow.FlowAdapter 8, 15 and 16, which nothing
// builds; 20 from nowhere. Their settings store, warehouse issues, credit and customer-list view models exist nowhere.
class UnbuiltKindsCollectorAdapter(val kind: Int, val state: Any?, val arg: Any?) {
    /**
     * Dispatches on kind, and any kind other than 19, 20, 24 or 25 does nothing. Each branch casts
     * value, state and arg to the types it needs, so a mismatched argument throws
     * ClassCastException before anything is emitted or shown.
     */
    suspend fun emit(value: Any?) {
        when (kind) {
            19 -> {
                val preferences = value as Preferences
                // The cast result is discarded. It only checks arg's type, failing fast when arg
                // is not a SettingsRepository.
                arg as SettingsRepository
                // A missing key gives null, which is still emitted as StoredSetting(null) rather
                // than skipped.
                val stored = preferences[PreferenceKeys.VALUE] as String?
                (state as FlowCollector<Any?>).emit(StoredSetting(stored))
            }
            20 -> {
                val issue = value as WarehouseIssue
                // state must be a Context. The builder is created before the issue type is
                // checked.
                val builder = MaterialAlertDialogBuilder(state as Context)
                val vm = arg as WarehouseViewModel
                if (issue is ProductDisabled) {
                    builder.setMessage("El producto se encuentra desactivado para su almacen.")
                    builder.setNegativeButton("Entendido", null)
                    // The listener's third argument tells the two issue types apart: 0 here for
                    // ProductDisabled, 1 below for ProductNotAssigned.
                    builder.setPositiveButton("Activar", WarehouseIssueClickListener(vm, issue, 0))
                } else if (issue is ProductNotAssigned) {
                    builder.setMessage(
                        "El producto no se encuentra asignado asu almacen. Desea asignarlo a su almacen?"
                    )
                    builder.setNegativeButton("No", null)
                    builder.setPositiveButton("Si", WarehouseIssueClickListener(vm, issue, 1))
                } else {
                    // Any other WarehouseIssue subtype throws here and no dialog is shown, so a
                    // new subtype needs its own branch.
                    throw NoWhenBranchMatchedException()
                }
                builder.show()
            }
            24 -> {
                val creditData = value as PaymentCredit
                val vm = arg as CreditViewModel
                // total's flow must be a StateFlow holding a Number. Its current value is read
                // once, not collected.
                val orderAmount = ((vm.total.flow as StateFlow<*>).value as Number).toFloat()
                // Quotas are summed as Double and then converted. For example, an order of 100
                // with quotas 30 and 20.5 emits 49.5. No quotas emits the whole amount, and quotas
                // above the total emit a negative value.
                var totalQuotas = 0.0
                for (quota in creditData.quotas) {
                    totalQuotas += quota.value.toDouble()
                }
                (state as FlowCollector<Any?>).emit(
                    orderAmount - totalQuotas.toFloat()
                )
            }
            25 -> {
                // A null customer emits null instead of an item.
                val customer = value as CustomerEntity?
                val result = if (customer != null) {
                    val vm = arg as CustomerListViewModel
                    // The updated flag is set on the entity itself before it is wrapped, so the
                    // CustomerItem sees the change.
                    customer.setUpdated(vm.updatedCustomers.containsKey(customer.id))
                    CustomerItem(customer)
                } else {
                    null
                }
                (state as FlowCollector<CustomerItem?>).emit(result)
            }
        }
    }
}
