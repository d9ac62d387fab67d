/*
 * Bundles several unrelated UI and network callbacks into one listener object, where each callback
 * casts the stored target to the type it expects. Inventory edits are written to Realm from
 * onProgress. Retrofit results for a recount become StatusResult values on the target's
 * saveResult. Search text is routed by kind to an inventory list or a process screen, and a
 * printer state change either reconnects or prints a test line. A product removal updates both the
 * stored session and the live list. A caller must pair each callback with a target of the matching
 * type, or the cast throws ClassCastException.
 */
package app.media

import android.widget.Toast

import retrofit2.Call

import androidx.compose.runtime.mutableStateOf

import androidx.appcompat.widget.SearchView.OnQueryTextListener
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.flow.PrinterHelper as PrinterConnection
import app.flow.PrinterHelper as PrinterService
import app.flow.ProgressCallback
import app.flow.StatusResult
import app.flow.SelectionCallback
import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.model.InventoryProcessDetail
import com.dorsaren.makipos.data.model.InventorySubItems
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.Product
import dialog.DialogListener
import app.inventory.edit.InventoryItemHolder
import io.realm.Realm
import io.realm.RealmConfiguration
import app.repository.ApiErrorParser
import app.inventory.InventoryUploader as RecountState
import app.inventory.ui.InventoryListFragment
import app.storage.PrefsStore as SessionStore
import app.transfer.TransferProduct as ProductEntry
import app.transfer.ProductListViewModel
import app.transfer.TransferViewHolder
import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
class TypedDispatcher : DialogListener, retrofit2.Callback<Any?>, SelectionCallback,
    ProgressCallback, OnQueryTextListener {

    /**
     * Chooses the branch in the two search callbacks; other callbacks ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Cast to a different concrete type in each callback, so it must match whichever callback this
     * instance is registered for.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null and does not use flag, so only callbacks that never read target are
     * usable from this constructor.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    private fun noOp() {}

    private fun emptyHook() {}

    /**
     * Receives the edited quantity as min and location as max, and persists them only when either
     * differs from the holder's current detail, which avoids a write transaction on unchanged
     * input.
     */
    override fun onProgress(min: Float, max: String) {
        val holder = target as InventoryItemHolder
        val adapter = holder.viewModel
        val data = holder.detail
        val configHolder = adapter.realmDispatcher
        if (data.location != max || data.quantity != min) {
            // The Realm is opened from the configuration held by the adapter's dispatcher and
            // closed by use even if the update throws.
            Realm.getInstance(configHolder.target as RealmConfiguration).use { realm ->
                val items = realm.where(InventorySubItems::class.java)
                    .equalTo("id", data.id)
                    .findFirst()
                // A row that was deleted or never existed is skipped silently, with no transaction
                // opened.
                if (items != null && items.isValid) {
                    realm.beginTransaction()
                    items.location = max
                    items.quantity = min
                    items.showConversion = data.showConversions
                    // Stamps the first parent detail so the change is reflected in its timestamp;
                    // a row without a parent is still updated.
                    val detail = items.parent.firstOrNull()
                    if (detail != null && detail.isValid) {
                        detail.timestamp = System.currentTimeMillis()
                    }
                    realm.commitTransaction()
                }
            }
        }
    }

    /**
     * Only HTTP status decides the outcome; the response body is not read on success.
     */
    override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
        val successful = response.isSuccessful()
        val state = target as RecountState
        if (successful) {
            fontscale.FontScaleInterpolator.clear(state.recountId)
            val tuple2 = StatusResult.success("El reconteo se guardo exitosamente")
            state.saveResult.value = tuple2
        } else {
            // When the error body parses and carries a message, that message is appended in
            // parentheses to the generic text; otherwise only the generic text is published.
            val body = ApiErrorParser.parse(response)
            if (body != null && body.message != null) {
                val tuple2 = StatusResult.error<Any?>(Exception("Ocurrio un error inesperado, intente nuevamente. (${body.message})"))
                state.saveResult.value = tuple2
            } else {
                state.saveResult.value = StatusResult.error<Any?>(Exception("Ocurrio un error inesperado, intente nuevamente."))
            }
        }
    }

    override fun onReset() {}

    /**
     * Returning false leaves the SearchView's own handling in place.
     */
    override fun onQueryTextChange(query: String): Boolean {
        when (kind) {
            // Kind 5, which nothing builds, was moved to UnbuiltKindsTypedDispatcher.
            17 -> {
                // Stores the query on the view model before filtering, so the filter and the kept
                // query stay in step.
                val state = (target as InventoryListFragment).viewModel
                state.searchQuery = query
                state.filterInventories(query)
            }

            else -> (target as InventoryProcessActivity).viewModel.searchResults.value = query
        }
        return false
    }

    /**
     * Kinds 5 and 17 do nothing on submit; any other kind treats the target as the process
     * activity.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        when (kind) {
            5 -> {
            }

            17 -> {
            }

            else -> {
                val activity = target as InventoryProcessActivity
                val tuple2 = activity.viewModel.combinedLiveData.value as StatusResult<*>?
                if (tuple2 != null) {
                    val data = tuple2.value
                    if (data != null) {
                        val list = data as List<*>
                        // Adds a product only when the combined result holds exactly one entry;
                        // zero or several matches leave the search open and add nothing.
                        if (list.size == 1) {
                            // Collapsing and iconifying the view first closes the search before
                            // the product is added.
                            activity.binding.searchView.onActionViewCollapsed()
                            activity.binding.searchView.setIconified(true)
                            activity.addProduct(list[0] as Product)
                        }
                    }
                }
            }
        }
        return false
    }

    // saveRecount, which nothing calls, was moved to UnbuiltKindsTypedDispatcher.
    override fun onCancel() {}

    /**
     * Every state other than 1 is ignored.
     */
    fun onStateChanged(state: Int) {
        if (state == 1) {
            val activity = target as CreatePrinterActivity
            val connection: PrinterConnection? = activity.printerConnection
            if (connection != null && connection.isBluetoothEnabled()) {
                val device: BluetoothDevice? = activity.bluetoothDevice
                // Proceeds if either a chosen device or a saved printer exists; the saved
                // printer's address takes precedence when connecting.
                if (device != null || activity.printer != null) {
                    val connectionState = connection.state
                    // No link (0) or a lost one (3) is opened again; while connecting (2) it only warns.
                    if (connectionState != 1 && connectionState != 2) {
                        try {
                            val printer: Printer? = activity.printer
                            if (printer != null) {
                                connection.connect(printer.addressDevices)
                            } else {
                                connection.connect(device!!.address)
                            }
                        } catch (e: Exception) {
                            // Any failure while connecting is reported with a long toast built
                            // from a string resource instead of being propagated.
                            val string = activity.getString(2131952520)
                            Toast.makeText(activity, string, Toast.LENGTH_LONG).show()
                        }
                    } else if (connectionState != 1) {
                        Toast.makeText(connection.context as Context, "Impresora no conectada", Toast.LENGTH_LONG).show()
                    } else {
                        // ESC ! n selects the print mode
                        val command = ByteArray(3)
                        command[0] = 27
                        command[1] = 33
                        // With print mode 2 the mode byte stays 0; otherwise it is set to 1, so
                        // the command is 27, 33, 1.
                        if (PrinterConnection.printMode == 2) {
                            command[2] = (command[2].toInt() and 0xef).toByte()
                        } else {
                            command[2] = 1
                        }
                        val service = connection.service as PrinterService
                        service.write(command)
                        // The greeting is sent while holding the service's lock.
                        synchronized(service) {
                            service.sendText("Impresora conectado\n correctamente")
                        }
                        // Clearing bit 4 (0xef) leaves 0 as 0 and 1 as 1 before the second line is
                        // printed.
                        command[2] = (command[2].toInt() and 0xef).toByte()
                        service.write(command)
                        service.printText("Impresora conectada correctamente\n\n ")
                    }
                }
            }
        }
    }

    /**
     * The stack trace is printed before the error is published to the target's saveResult.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        t.printStackTrace()
        val state = target as RecountState
        // An IOException is reported as a connectivity problem; every other throwable gets the
        // generic retry message.
        if (t is IOException) {
            state.saveResult.value = StatusResult.error<Any?>(Exception("No se pudo conectar, asegurese que tiene conexion a internet"))
        } else {
            state.saveResult.value = StatusResult.error<Any?>(Exception("Ocurrio un error inesperado, intente nuevamente."))
        }
    }

    /**
     * The chosen position is not used; the holder's own item is the one removed.
     */
    override fun onItemChosen(position: Int) {
        val removal = target as TransferViewHolder
        val viewModel: ProductListViewModel = removal.adapter
        val product: ProductEntry = removal.item
        val products = viewModel.products
        val current = products.value
        // Removes every entry equal to the item, and a null list becomes empty.
        val remaining: List<ProductEntry> = current?.filter { it != product } ?: emptyList()
        var session: UserSession? = null
        val stored: UserSession? = SessionStore.getSession()
        if (stored != null) {
            // Mode ordinal 0 writes the remaining list to the transfer field and 1 writes it to
            // the request list field; any other ordinal throws.
            when (viewModel.mode.ordinal) {
                0 -> stored.productTransfers = ProductListViewModel.toStored(remaining)
                1 -> stored.productReqList = ProductListViewModel.toStored(remaining)
                else -> throw NoWhenBranchMatchedException()
            }
            session = stored
        }
        // Saves null when no session was stored, and saves before the live list changes, so
        // observers see the list only after the session has been written.
        SessionStore.saveSession(session)
        products.value = remaining
    }

}
