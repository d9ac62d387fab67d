package app.listeners

import retrofit2.HttpException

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
import com.google.android.gms.internal.measurement.H1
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

/**
 * Each method casts target to the type it expects for its own kind, so calling a method that
 * doesn't match how this instance was built throws ClassCastException.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : L2.j_2, io.realm.Realm.Transaction, Q7.a_2,
    retrofit2.Callback {

    /**
     * Scans that arrive while isProcessing is set are dropped before any feedback, so a held code
     * does not vibrate repeatedly.
     */
    override fun J(result: Q7.b_2) {
        val activity = target as BarcodeScannerActivity
        if (activity.isProcessing) return

        activity.detector?.b()

        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(200)

        activity.onCodeScanned(result.a.a)

        // The delayed runnable is posted only while a detector is still set; the no-argument
        // Handler binds to the calling thread's Looper.
        if (activity.detector != null) {
            Handler().postDelayed(com.google.android.material.datepicker.g_2(this, 4), 500)
        }
    }

    /**
     * The three setters differ only in op code; a RemoteException is not swallowed but rethrown
     * wrapped in Bc.u_2.
     */
    fun setEnabled(enabled: Boolean) {
        val peer = target as k5.c_2
        try {
            val envelope = peer.B()
            envelope.writeInt(if (enabled) 1 else 0)
            peer.F(envelope, OP_SET_ENABLED)
        } catch (e: RemoteException) {
            throw Bc.u_2(e)
        }
    }

    fun setConsentGranted(granted: Boolean) {
        val peer = target as k5.c_2
        try {
            val envelope = peer.B()
            envelope.writeInt(if (granted) 1 else 0)
            peer.F(envelope, OP_SET_CONSENT)
        } catch (e: RemoteException) {
            throw Bc.u_2(e)
        }
    }

    fun setActive(active: Boolean) {
        val peer = target as k5.c_2
        try {
            val envelope = peer.B()
            envelope.writeInt(if (active) 1 else 0)
            peer.F(envelope, OP_SET_ACTIVE)
        } catch (e: RemoteException) {
            throw Bc.u_2(e)
        }
    }

    /**
     * Kinds other than 0 and 16 to 20 fall to the else branch, so they must be built with a
     * RequirementFragment target.
     */
    override fun A() {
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
                ApiFactory.getWarehouseApi().getProductOrders(warehouse).P(OrderListCallback(presenter, 0))
            }
            // Paging state is reset before loadQuotations so the reload starts at page 1 with an
            // empty list and a zero total.
            17 -> {
                val fragment = target as ProformaFragment
                fragment.page = 1
                val adapter = fragment.adapter
                adapter.items = ArrayList()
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
                // With no attached view nothing is shown or requested.
                if (attachedView != null) {
                    (attachedView as BaseView).showLoading()
                    ApiFactory.getWarehouseApi().getInventory().P(InventoryCallback(0, presenter))
                }
            }
            20 -> {
                val fragment = target as ReportZFragment
                fragment.loadReport()
            }
            else -> {
                val fragment = target as RequirementFragment
                fragment.requirementView?.setReorderState(fragment.filterIndex)
            }
        }
    }

    override fun V(list: List<*>?) {
    }

    /**
     * task.i(true) and the store read run under the store's lock so no other holder of that lock
     * interleaves with the pair; a null read yields null rather than an empty k3.h_2.
     */
    fun inventoryCounts(): k3.h_2? {
        val task = target as A3.d_2
        val store = task.v as k3.f_2
        val counts = synchronized(store) {
            task.i(true)
            store.e((task.t as k3.b_2).a)
        }
        return if (counts != null) {
            k3.h_2(counts)
        } else {
            null
        }
    }

    /**
     * Kind 3 only deletes; other kinds also take the row's quantity off the shared
     * IncomeProductsFragment.totalQuantity.
     */
    override fun f(realm: io.realm.Realm) {
        if (kind == 3) {
            val holder = target as DispatchHolder
            (holder.payload as ProdInvRealm).deleteFromRealm()
        } else {
            val adapter = target as ApiCallback
            val subtract = adapter.payload as ProdInvRealm
            // The quantity is read before deleteFromRealm because a deleted Realm object's fields
            // can no longer be read.
            IncomeProductsFragment.totalQuantity -= subtract.quantity
            subtract.deleteFromRealm()
        }
    }

    fun sendSession(session: h7.G_2) {
        val provider = target as S6.b_2
        val transport = provider.get() as v4.g_2
        val body = v4.c_2("json")
        val dispatch = Bb.i_2(this, 23)
        val request = (transport as y4.p_2).a(
            "FIREBASE_APPQUALITY_SESSION",
            body,
            dispatch,
        )
        request.U(v4.a_2(session, v4.d_2.DEFAULT, null), y4.q_2())
    }

    /** Appends the remaining map entries as `key=value` pairs joined by the joiner's separator. */
    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, entries: Iterator<*>) {
        if (entries.hasNext()) {
            var entry = entries.next() as Map.Entry<*, *>
            val keyFragment = entry.key
            var encoder = target as f6.h_2
            var escapedKey = f6.h_2.c(keyFragment)
            builder.append(escapedKey)
            builder.append("=")
            escapedKey = f6.h_2.c(entry.value)
            builder.append(escapedKey)
            while (entries.hasNext()) {
                encoder = target as f6.h_2
                builder.append(encoder.a)
                entry = entries.next() as Map.Entry<*, *>
                escapedKey = f6.h_2.c(entry.key)
                builder.append(escapedKey)
                builder.append("=")
                escapedKey = f6.h_2.c(entry.value)
                builder.append(escapedKey)
            }
        }
    }

    /**
     * Returns null only when there is no UsbManager; with no printers it returns an empty array.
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
            // Class 0 defers the class to the interface descriptors and 239 (0xEF) is the
            // miscellaneous class, so only these are searched for a printer interface.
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

    /**
     * Kind 23 handles the product sync response; other kinds handle the first response and start
     * that sync.
     */
    override fun onResponse(call: Call, response: retrofit2.Response) {
        if (kind == 23) {
            val data = response.body() as ProductResponse?
            if (data != null && !data.isEmpty()) {
                // The sync time is stored only when products arrive, so an empty response leaves
                // the next sync starting from the same point.
                PrefsStore.setSyncMillis(System.currentTimeMillis())
                ProductRepository.saveProducts(data)
            }
            val callback = target as ErrorCallback
            (callback.target as ErrorHandler).onError(null)
            return
        }
        if (response.isSuccessful()) {
            val callback = target as ErrorHandler
            val handler = ErrorCallback(callback, 0)
            val syncTimestamp = PrefsStore.lastSyncMillis
            // A stored 0 counts as never synced and the current time is sent instead.
            val syncDate = if (syncTimestamp == 0L) Date() else Date(syncTimestamp)
            val api = ApiFactory.getRangeApi()
            // Formatted in GMT whatever the device zone, e.g. 86,400,000 ms gives "1970-01-02
            // 00:00:00".
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            val formattedDate = formatter.format(syncDate)
            val request = api.syncProductsRx(formattedDate, true, false)
            // Kind 23 routes the next response to the branch above, which unwraps
            // ErrorCallback.target to reach the same ErrorHandler.
            request.P(CallbackDispatcher(handler, 23))
        } else {
            val handler = target as ErrorHandler
            val apiException = HttpException(response)
            handler.onError(apiException)
        }
    }

    override fun onFailure(call: Call, e: Throwable) {
        // The kind 23 target is the ErrorCallback wrapper, so the ErrorHandler sits one level
        // further in.
        if (kind == 23) {
            val callback = target as ErrorCallback
            (callback.target as ErrorHandler).onError(null)
        } else {
            val handler = target as ErrorHandler
            handler.onError(e)
        }
    }

    constructor(source: Y4.b_2) : this(source.also { R4.B_2.j(it) }, 26)

    /**
     * Kind 7 serves listUsbDevices; a missing USB service leaves target null.
     */
    constructor(context: Context) : this(context.getSystemService(Context.USB_SERVICE) as UsbManager?, 7)

    constructor(view: TextView) : this(g2.f_2(view), 11)

    constructor(text: EditText) : this(H1(text), 10)

    private companion object {
        private const val OP_SET_ENABLED = 7
        private const val OP_SET_CONSENT = 18
        private const val OP_SET_ACTIVE = 4
    }
}
