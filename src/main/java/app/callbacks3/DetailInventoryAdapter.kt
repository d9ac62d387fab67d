package app.callbacks3

import app.fingerprint2.FingerprintDevice
import com.quanetia.android.biometric.FingerprintExceptionListener

/**
 * Several small callbacks merged into one class, told apart by [kind]. Only the fingerprint
 * reader's kind is written here: kind 4 is a [FingerprintDevice]'s device-exception listener - a
 * reader that keeps failing is released, which reports it as disconnected. The other users
 * (CrashlyticsNativeSessions 18, SerialExecutor 24/25, ExpenseContentLambda 0, RangeFlow) need
 * their own kinds.
 */
class DetailInventoryAdapter(val target: Any?, val kind: Int) : FingerprintExceptionListener {

    override fun onDeviceException() {
        (target as FingerprintDevice).release()
    }
}
