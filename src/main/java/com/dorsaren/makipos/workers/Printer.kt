/*
 * Posts one notification for a sent order. The method first checks the notification permission and
 * then ensures the channel exists. It then wraps an intent for OrderDetailsActivity in a
 * PendingIntent and posts the notification keyed by the order's id.
 */
package com.dorsaren.makipos.workers

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.orders.compose.OrderUiHelpers
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.courier.entities.SACourierOrder
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity

/**
 * OrderWorker's message once a queued order reached the server (SEND_NOTIFICATION): a notification
 * on the app's general channel, as the push notifications use it, that opens the order.
 */
object Printer {

    fun sendOrderNotification(context: Context, order: SACourierOrder) {
        // On Android 13 (API 33) and later, posting needs the runtime POST_NOTIFICATIONS grant.
        // Without it the method returns quietly and nothing is shown; older versions skip the
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = NotificationManagerCompat.from(context)
        // On API 26 and later a notification needs an existing channel, so the channel is set up
        // on every call before anything is built.
        OrderUiHelpers.createNotificationChannel(manager, "channel_id_util", false)
        // The id goes in as a String extra, so id 42 becomes "42". NEW_TASK lets the activity
        // start from a non-activity context such as a worker's.
        val intent = Intent(context, OrderDetailsActivity::class.java)
            .putExtra("orderId", order.id.toString())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Using order.id as the request code gives one PendingIntent per order. UPDATE_CURRENT
        // refreshes its extras when one already exists, and FLAG_IMMUTABLE is required when
        // targeting API 31 and later.
        val contentIntent = PendingIntent.getActivity(
            context, order.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, "channel_id_util")
            .setSmallIcon(R.drawable.ic_notification_24dp)
            .setContentTitle("Pedido enviado")
            .setContentText("El pedido N° ${order.number} fue registrado")
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // The notify id matches the request code, so a second call for the same order replaces the
        // notification already shown instead of adding another.
        manager.notify(order.id, notification)
    }
}
