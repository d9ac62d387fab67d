package tasks

import android.content.ActivityNotFoundException
import android.content.Intent
import app.ui.listener.InventoryExportTask

/**
 * A result handed back to the UI thread (Activity.runOnUiThread): [kind] picks the screen step,
 * [target] is the object that produced [value].
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val value: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // The inventory spreadsheet written to Downloads: opened when it was saved, otherwise
            // the screen's "file not received" message.
            3 -> {
                val fragment = (target as InventoryExportTask).fragment
                if (value == true && fragment.fileUri != null) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(fragment.fileUri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        fragment.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                } else {
                    fragment.onInventoryReady()
                }
            }
        }
    }
}
