/*
 * Routes several unrelated callbacks through one class: kind selects the behaviour, and target is
 * cast to whatever type that kind expects, so a mismatched target fails at its cast. Swipe
 * refreshes reload report, notification, quotation, client, inventory or requirement screens, and
 * Realm transactions delete an inventory row. A barcode result goes to a scanner activity, and a
 * UsbManager target lists printer devices. Retrofit responses run a two-step product sync: the
 * first success enqueues a second instance with kind 23 around an ErrorCallback, and that instance
 * ends the chain by calling onError(null).
 */
package app.listeners

import retrofit2.HttpException
import retrofit2.Call
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

import app.binding.adapters.ApiCallback
import app.binding.adapters.DispatchHolder
import android.content.Context
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.RemoteException
import android.os.Vibrator
import android.widget.EditText
import android.widget.TextView
import app.api.ApiFactory
import app.callbacks.PrintCallback
import app.callback.InventoryCallback
import app.callback.OrderListCallback
import com.dorsaren.makipos.app.ui.activity.ReportZDetailActivity
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment
import com.dorsaren.makipos.app.ui.fragment.NotificationFragment
import com.dorsaren.makipos.app.ui.fragment.ProformaFragment
import com.dorsaren.makipos.app.ui.fragment.ProspectFragment
import com.dorsaren.makipos.app.ui.fragment.RecountInventoryFragment
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment
import com.dorsaren.makipos.data.model.ProdInvRealm
import com.dorsaren.makipos.data.rest.entity.response.ProductResponse
import app.ui.misc.BarcodeScannerActivity
import app.storage.PrefsStore
import sync.ErrorCallback
import app.callbacks3.ErrorHandler
import app.callbacks3.ProductRepository
import view.BaseView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener, io.realm.Realm.Transaction, BarcodeCallback,
    retrofit2.Callback<Any?> {

    /**
     * A scan is dropped while the activity reports isProcessing. Otherwise the detector is paused,
     * the device vibrates for 200 ms and the text goes to onCodeScanned. Scanning resumes 500 ms
     * later, so no further results arrive in between.
     */
    override fun barcodeResult(result: BarcodeResult) {
        val activity = target as BarcodeScannerActivity
        if (activity.isProcessing) return

        activity.detector?.pause()

        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(200)

        activity.onCodeScanned(result.text)

        if (activity.detector != null) {
            // The detector is read again inside the delayed block because it can become null
            // during the 500 ms wait.
            Handler().postDelayed({ activity.detector?.resume() }, 500)
        }
    }

    /**
     * Kind 0 reloads a Z report detail, kinds 16 to 20 refresh the named fragments, and every
     * other kind reapplies the requirement filter.
     */
    override fun onRefresh() {
        when (kind) {
            0 -> {
                val activity = target as ReportZDetailActivity
                activity.loadReport()
            }
            16 -> {
                val fragment = target as NotificationFragment
                val presenter = fragment.presenter
                val warehouse = fragment.userSession.warWarehousesId
                (presenter.view as BaseView).showLoading()
                // The notifications for the session's warehouse are fetched asynchronously, and
                // OrderListCallback with mode 0 receives the list for the presenter.
                ApiFactory.getInstance().getNotifications(warehouse).enqueue(OrderListCallback(presenter, 0) as retrofit2.Callback<List<com.dorsaren.makipos.data.entity.NotificationArrivedEntity>>)
            }
            17 -> {
                val fragment = target as ProformaFragment
                // Paging state is reset first: page 1, an empty adapter list, a total of 0 and
                // both flags cleared. This makes loadQuotations start over instead of continuing
                // from the old page.
                fragment.page = 1
                val adapter = fragment.adapter
                adapter.entities = ArrayList()
                fragment.total = 0f
                fragment.loading = false
                fragment.lastPage = false
                fragment.loadQuotations()
            }
            18 -> {
                val fragment = target as ProspectFragment
                fragment.loadClients()
            }
            19 -> {
                val fragment = target as RecountInventoryFragment
                val presenter = fragment.presenter
                val attachedView = presenter.t
                // When the presenter's t is null, no loading indicator is shown and no inventory
                // request is sent.
                if (attachedView != null) {
                    (attachedView as BaseView).showLoading()
                    ApiFactory.getInventoryApi().getInventories().enqueue(InventoryCallback(0, presenter))
                }
            }
            20 -> {
                val fragment = target as ReportZFragment
                fragment.loadReport()
            }
            else -> {
                val fragment = target as RequirementFragment
                fragment.presenter.setFilter(fragment.filterSelected)
            }
        }
    }

    override fun possibleResultPoints(list: List<ResultPoint>) {
    }

    /**
     * Kind 3 only deletes the row. Any other kind first subtracts the row's quantity from the
     * shared IncomeProductsFragment total, and this must come before deleteFromRealm, since Realm
     * rejects field reads on a deleted object.
     */
    override fun execute(realm: io.realm.Realm) {
        if (kind == 3) {
            val holder = target as DispatchHolder
            (holder.payload as ProdInvRealm).deleteFromRealm()
        } else {
            val adapter = target as ApiCallback
            val subtract = adapter.payload as ProdInvRealm
            IncomeProductsFragment.totalQuantity -= subtract.quantity
            subtract.deleteFromRealm()
        }
    }

    /**
     * Returns null only when target is null. The context constructor supplies the system
     * UsbManager.
     */
    fun listUsbDevices(): Array<PrintCallback>? {
        val manager = target as UsbManager? ?: return null
        val devices = manager.deviceList.values.map { PrintCallback(manager, it) }
        val output = ArrayList<PrintCallback>()
        for (device in devices) {
            val usbDevice = device.device
            val deviceClass = usbDevice.deviceClass
            // Class 7 is the USB printer class; composite devices qualify when one interface is a printer.
            var shouldInclude = deviceClass == 7
            // Class 0 means the class is given per interface, and 239 is the miscellaneous class.
            // Such a device is kept if any interface has class 7, and the first match ends the
            // scan.
            if (deviceClass == 0 || deviceClass == 239) {
                var printerInterface: UsbInterface? = null
                val count = usbDevice.interfaceCount
                for (i in 0 until count) {
                    val candidate = usbDevice.getInterface(i)
                    if (candidate.interfaceClass == 7) {
                        printerInterface = candidate
                        break
                    }
                }
                if (printerInterface != null) {
                    shouldInclude = true
                }
            }
            if (shouldInclude) {
                output.add(PrintCallback(manager, usbDevice))
            }
        }
        return output.toTypedArray()
    }

    override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
        // Kind 23 is the second sync step, which receives the product list.
        if (kind == 23) {
            val data = response.body() as ProductResponse?
            if (data != null && !data.isEmpty()) {
                // The time is taken before saveProducts runs, so the stored sync time is when the
                // response arrived, not when saving finished.
                val syncMillis = System.currentTimeMillis()
                ProductRepository.saveProducts(data)
                PrefsStore.setSyncMillis(syncMillis)
            }
            // Completion is signalled with a null error whether or not any products came back.
            val callback = target as ErrorCallback
            (callback.target as ErrorHandler).onError(null)
            return
        }
        if (response.isSuccessful()) {
            val callback = target as ErrorHandler
            val handler = ErrorCallback(callback, 0)
            val syncTimestamp = PrefsStore.lastSyncMillis
            // A stored value of 0 means no earlier sync, so the current time is used instead.
            val syncDate = if (syncTimestamp == 0L) Date() else Date(syncTimestamp)
            val api = ApiFactory.getRangeApi()
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // Formatting in GMT with Locale.US gives the same text whatever the device's zone and
            // locale, with ASCII digits.
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            val formattedDate = formatter.format(syncDate)
            val request = api.syncProducts(formattedDate, true, false)
            request.enqueue(CallbackDispatcher(handler, 23) as retrofit2.Callback<ProductResponse>)
        } else {
            val handler = target as ErrorHandler
            val apiException = HttpException(response)
            handler.onError(apiException)
        }
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        // A network failure in the sync step is reported as onError(null), the same as success,
        // while a first-step failure passes the throwable on.
        if (kind == 23) {
            val callback = target as ErrorCallback
            (callback.target as ErrorHandler).onError(null)
        } else {
            val handler = target as ErrorHandler
            handler.onError(e)
        }
    }


    constructor(context: Context) : this(context.getSystemService(Context.USB_SERVICE) as UsbManager?, 7)

}
