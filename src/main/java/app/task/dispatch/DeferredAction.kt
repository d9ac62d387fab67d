package app.task.dispatch

import android.widget.Toast

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.activity.ActivityRegistry
import app.deals.ClickDispatcher
import app.flow.AppUtils as AmountFormatter
import app.flow.CartCustomerStore
import app.flow.PriceListPrefs
import app.inventory.ui.InventoryViewModel
import app.listeners.CallbackDispatcher
import app.network.ResponseListener
import app.onboarding2.OnBoardingListItem
import app.result.ResultCallback
import app.result.ResultRegistry
import app.storage.PrefsStore
import com.google.firebase.messaging.FirebaseMessaging
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.data.rest.entity.raw.CreateInventoryFastRequest
import com.dorsaren.makipos.workers.SaleCollectorWorker
import java.io.Serializable

/**
 * The action is chosen by kind, and target and payload are cast to the types that kind expects. A
 * mismatched pair throws ClassCastException only when run, not when built.
 */
public class DeferredAction(
    val target: Any?,
    val code: Int,
    val kind: Int,
    val payload: Any?
) : Runnable {

    /**
     * This always builds a kind 2 action, the fast inventory request.
     */
    constructor(target: InventoryViewModel, payload: OnBoardingListItem?, code: Int) : this(target, code, 2, payload)

    override fun run() {
        when (kind) {
            0 -> {
                val adapter = target as CategoriesRealmAdapter
                val data = payload as Serializable?
                adapter.receiver.deliver(code, data)
            }

            1 -> {
                val widget = target as ResponseListener
                val activity = payload as Activity
                when (code) {
                    // Cleanup and navigation to login happen only when a session is stored; with
                    // none, this code does nothing.
                    401 -> {
                        val session = PrefsStore.getUserSession()
                        if (session != null) {
                            SaleCollectorWorker.schedule(activity)
                            FirebaseMessaging.getInstance().k(session.comSubsidiariesId.toString() + "-" + session.warWarehousesId.toString())
                            FirebaseMessaging.getInstance().k(session.companyId.toString() + "-" + session.warWarehousesId.toString())
                            // Stored prefs, price lists and selected customers are all cleared
                            // before the login screen starts and this activity finishes.
                            PrefsStore.clearSyncKey()
                            PrefsStore.clearAll()
                            PriceListPrefs.clearAllPriceLists()
                            CartCustomerStore.clearAllSelectedCustomers()
                            activity.startActivity(Intent(activity, LoginActivity::class.java))
                            activity.finish()
                            // This clears the flag that the 503 branch sets when it shows its
                            // dialog.
                            widget.dialogShown = false
                            Toast.makeText(activity.applicationContext, "Sesion de usuario expirada", 0).show()
                        }
                    }

                    406 -> {
                        widget.onNotAcceptable(activity)
                    }

                    503 -> {
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(1)
                        val version = View.inflate(activity, 2131558489, null)
                        // Since the dialog is not cancelable, the back key does not dismiss it.
                        dialog.setCancelable(false)
                        version.findViewById<TextView>(2131362009)
                            .setOnClickListener(ClickDispatcher(widget, 4))
                        dialog.setContentView(version)
                        val window = dialog.window
                        if (window != null) {
                            val params = WindowManager.LayoutParams()
                            // Copying the current attributes first means only width and height
                            // differ from the window's existing settings.
                            params.copyFrom(window.attributes)
                            params.width = -1
                            params.height = -2
                            window.attributes = params
                        }

                        dialog.show()
                        widget.dialogShown = true
                    }
                }
            }

            2 -> {
                val wrapper = target as InventoryViewModel
                val session = wrapper.userSession
                val category = payload as OnBoardingListItem?
                val v = code

                // Without a category, the request carries only the warehouse and code. With one,
                // it also gets the category id and a tag "INVENTARIO DIARIO <name> <date>".
                val request = if (category == null) {
                    CreateInventoryFastRequest.create(session.warWarehousesId, v)
                } else {
                    val formattedDate = AmountFormatter.currentDate()
                    val internalTag = android.support.v4.media.session.a_2.t(
                        StringBuilder("INVENTARIO DIARIO "),
                        category.name,
                        " ",
                        formattedDate
                    )

                    CreateInventoryFastRequest.create(
                        session.warWarehousesId,
                        v,
                        category.id,
                        internalTag
                    )
                }

                wrapper.createFastInventory(request)
            }

            3 -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val response = (payload as CallbackDispatcher).target as Serializable?
                val v2 = code
                // Request codes with no registered key are ignored.
                val key = registry.requestCodeToKey[v2]
                if (key != null) {
                    val state = registry.keyToCallback[key]
                    // With no callback registered, the result is stored in parsedPendingResults
                    // under its key, replacing any raw pending entry.
                    if (state == null || state.callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedPendingResults[key] = response
                    } else if (registry.launchedKeys.remove(key)) {
                        @Suppress("UNCHECKED_CAST")
                        val callback = state.callback as ResultCallback<Any?>
                        callback.onResult(response)
                    }
                }
            }

            else -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val exception = payload as IntentSender.SendIntentException
                val v1 = code

                // A launch failure is delivered as result code 0, with the exception carried in
                // the intent under the androidx activity-result action and extra names.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)

                registry.dispatchResult(v1, 0, intent)
            }
        }
    }
}
