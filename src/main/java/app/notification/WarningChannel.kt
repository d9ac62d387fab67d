package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The "WARNING CHANNEL" notification channel of the background-location reminder (API 26+).
 */
object WarningChannel {
    const val ID = "WARNING CHANNEL"

    fun create(): NotificationChannel =
        NotificationChannel(ID, ID, NotificationManager.IMPORTANCE_DEFAULT)

    fun configure(channel: NotificationChannel) {
        channel.description = "Advertencia"
    }
}
