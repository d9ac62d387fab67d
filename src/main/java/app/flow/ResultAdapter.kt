package app.flow

import android.net.Uri

class ResultAdapter(private val owner: ImagePicker, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            // Camera: the result is a success flag, the photo goes to the pending Uri
            0 -> if (result as Boolean) {
                // A false result, such as a cancelled capture, never reaches the listener.
                owner.pendingCallback?.invoke(owner.pendingUri)
            }
            else -> owner.pendingCallback?.invoke(result as Uri?)
        }
    }

}
