/*
 * A Runnable whose run picks its behaviour by kind. In kind 1, code is an HTTP status to answer
 * for a ResponseListener on an Activity. In kind 2, code is the value for a fast inventory request
 * sent to an InventoryViewModel. target and payload are cast per kind, so they must match it; any
 * other kind, or any other status in kind 1, does nothing.
 */
package app.task.dispatch

import android.widget.Toast

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.deals.ClickDispatcher
import app.flow.AppUtils as AmountFormatter
import app.flow.CartCustomerStore
import app.flow.PriceListPrefs
import app.inventory.ui.InventoryViewModel
import callback.ResponseListener
import app.onboarding2.OnBoardingListItem
import app.storage.PrefsStore
import com.google.firebase.messaging.FirebaseMessaging
import com.dorsaren.makipos.app.ui.activity.LoginActivity
import com.dorsaren.makipos.data.rest.entity.raw.CreateInventoryFastRequest
import com.dorsaren.makipos.workers.SaleCollectorWorker

public class DeferredAction(
    val target: Any?,
    val code: Int,
    val kind: Int,
    val payload: Any?
) : Runnable {

    /**
     * Reorders the arguments so kind is 2 and code carries the inventory value.
     */
    constructor(target: InventoryViewModel, payload: OnBoardingListItem?, code: Int) : this(target, code, 2, payload)

    override fun run() {
        when (kind) {
            1 -> {
                val widget = target as ResponseListener
                val activity = payload as Activity
                when (code) {
                    401 -> {
                        val session = PrefsStore.getUserSession()
                        // With a null session, nothing is cleared and no login screen opens.
                        if (session != null) {
                            SaleCollectorWorker.schedule(activity)
                            // Topic names join two session ids with a dash, so subsidiary 5 and
                            // warehouse 12 give the topic 5-12.
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(session.comSubsidiariesId.toString() + "-" + session.warWarehousesId.toString())
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(session.companyId.toString() + "-" + session.warWarehousesId.toString())
                            PrefsStore.clearSyncKey()
                            PrefsStore.clearAll()
                            PriceListPrefs.clearAllPriceLists()
                            CartCustomerStore.clearAllSelectedCustomers()
                            // Login starts before finish, then dialogShown is reset and a
                            // session-expired toast appears.
                            activity.startActivity(Intent(activity, LoginActivity::class.java))
                            activity.finish()
                            widget.dialogShown = false
                            Toast.makeText(activity.applicationContext, "Sesion de usuario expirada", Toast.LENGTH_SHORT).show()
                        }
                    }

                    406 -> {
                        widget.onNotAcceptable(activity)
                    }

                    503 -> {
                        // Builds a non-cancelable dialog whose button sends its clicks to
                        // ClickDispatcher with the widget and selector 4; the window attributes
                        // are copied and only the width and height are replaced.
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(1)
                        val version = View.inflate(activity, 2131558489, null)
                        dialog.setCancelable(false)
                        version.findViewById<TextView>(2131362009)
                            .setOnClickListener(ClickDispatcher(widget, 4))
                        dialog.setContentView(version)
                        val window = dialog.window
                        if (window != null) {
                            val params = WindowManager.LayoutParams()
                            params.copyFrom(window.attributes)
                            params.width = -1
                            params.height = -2
                            window.attributes = params
                        }

                        dialog.show()
                        // dialogShown is set only after show, marking that the dialog is up.
                        widget.dialogShown = true
                    }
                }
            }

            2 -> {
                val wrapper = target as InventoryViewModel
                val session = wrapper.userSession
                val category = payload as OnBoardingListItem?
                val v = code

                // Without a category, the request carries only the warehouse and the value in
                // code; with one, it also carries the category id and a tag.
                val request = if (category == null) {
                    CreateInventoryFastRequest.create(session.warWarehousesId, v)
                } else {
                    val formattedDate = AmountFormatter.currentDate()
                    // Example: a category named Bebidas gives INVENTARIO DIARIO Bebidas, followed
                    // by a space and the text returned by currentDate.
                    val internalTag = units.TextJoin.concat(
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

                // The finished request, with or without a category, is handed to
                // createFastInventory.
                wrapper.createFastInventory(request)
            }

        }
    }
}

/**
 * The 406 answer (kind 1): the server does not accept the request as the app sent it, and the user
 * is told so on the screen in front.
 */
fun ResponseListener.onNotAcceptable(activity: Activity) {
    Toast.makeText(activity.applicationContext, "Solicitud no aceptada por el servidor", Toast.LENGTH_LONG).show()
}
