package app.relay

import android.content.Intent
import androidx.core.content.FileProvider
import app.adapters.CallbackRelay
import app.callback.OrderDetailsPresenter
import java.io.File

/**
 * Runs on the main thread once a download is on disk. Kind 8: the order's PDF, written by
 * app.popup.TaskRunnable kind 16, is offered to the apps that can show it.
 */
class DeliveryRunnable(val kind: Int, val relay: CallbackRelay, val file: File) : Runnable {

    override fun run() {
        if (kind == 8) {
            val activity = (relay.target as OrderDetailsPresenter).activity
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Abrir PDF"))
        }
    }
}
