package tasks

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import app.core.SummaryViewModel
import app.inventory.ui.InventoryViewModel
import app.storage.PrefsStore
import app.storage.Tickets
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity
import com.dorsaren.makipos.app.ui.activity.SettingTicketActivity
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity
import com.dorsaren.makipos.data.entity.LabelEntity
import com.dorsaren.makipos.data.storage.TICKETS

/**
 * The small jobs that screens post to a handler or hand to an executor; [kind] picks the job and
 * [target] is the object it works on.
 * Kinds 5 (SaleSyncTask's start notice) and 26 (OrderDetailsActivity's screenshot step) have no
 * job written here yet: their bodies are not known from the callers.
 */
class DelayedRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The closing screen's data, loaded on the view model's executor: the session box's summary
            // (pendingSignatureLive, TreasuryObserver 2; none leaves the screen) and the other boxes to
            // transfer into (summaryLive, TreasuryObserver 3, the list SpinnerItemSelectedListener 6 picks from).
            3 -> {
                val viewModel = target as SummaryViewModel
                @Suppress("UNCHECKED_CAST")
                (viewModel.isLoadingLive as MutableLiveData<Any?>).postValue(true)
                @Suppress("UNCHECKED_CAST")
                (viewModel.pendingSignatureLive as MutableLiveData<Any?>).postValue(viewModel.loadSummaryReport())
                @Suppress("UNCHECKED_CAST")
                (viewModel.summaryLive as MutableLiveData<Any?>).postValue(viewModel.filterOtherCashes(HashMap<String, Any>()))
                @Suppress("UNCHECKED_CAST")
                (viewModel.isLoadingLive as MutableLiveData<Any?>).postValue(false)
            }
            // Reload of the inventory list (InventoryViewModel.reload).
            18 -> (target as InventoryViewModel).loadInventories()
            // The printer form's device search: the found devices reach the list through the
            // printer link's receiver.
            24 -> {
                val activity = target as CreatePrinterActivity
                val manager = activity.printerManager!!
                val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                activity.registerReceiver(manager.receiver, filter)
                activity.binding.devicesList.showWithAnimation()
                activity.binding.devicesList.showLoading()
                manager.startScan()
            }
            // The print buttons come back once the ticket has gone to the printer.
            25 -> {
                val adapter = (target as HistoryAmortizationActivity).adapter
                adapter.loading = true
                adapter.notifyDataSetChanged()
            }
            // The ticket settings' labels shown for the chosen document type, kept for its tickets
            // (SettingTicketActivity.findLabels reads them).
            27 -> {
                val activity = target as SettingTicketActivity
                val tickets = PrefsStore.readObject(Tickets::class.java, TICKETS) as Tickets?
                val labels = HashMap(tickets?.data ?: emptyMap())
                @Suppress("UNCHECKED_CAST")
                labels[activity.selectedDocType!!] = ArrayList(activity.labelAdapter.data as List<LabelEntity>)
                PrefsStore.saveObject(Tickets(labels), TICKETS)
            }
            // Automatic print of the ticket after a sale.
            28 -> (target as SuccessTransactionActivity).printTicket(false)
            // The print-command menu item is enabled again.
            29 -> (target as MenuItem).isEnabled = true
        }
    }
}
