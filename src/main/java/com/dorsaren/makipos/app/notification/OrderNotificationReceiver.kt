package com.dorsaren.makipos.app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

/**
 * Receives the "Ignorar" action of the new-order notification (POSMessagingService posts it with
 * the action "ignore_order"). Ignoring the order only removes that notification, id 2513, the
 * same one OrderNotificationActivity cancels when it opens.
 */
class OrderNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_IGNORE_ORDER) {
            NotificationManagerCompat.from(context).cancel(ORDER_NOTIFICATION_ID)
        }
    }

    companion object {
        const val ACTION_IGNORE_ORDER: String = "ignore_order"
        const val ORDER_NOTIFICATION_ID: Int = 2513
    }
}
