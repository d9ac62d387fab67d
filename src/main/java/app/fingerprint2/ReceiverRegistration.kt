package app.fingerprint2

import android.content.BroadcastReceiver
import android.content.Context

/**
 * The USB permission state of one [FingerprintDevice]: the reader's product id, the random
 * permission action its broadcasts carry, the receiver and whether it is registered, and the
 * listener told once the permission check is done. [context] stays null until set up.
 */
class ReceiverRegistration {
    var productId: Int = 0
    var context: Context? = null
    var registered: Boolean = false
    var usbListener: CustomerItemAdapter? = null
    var receiver: BroadcastReceiver? = null
    var action: String? = null
}
