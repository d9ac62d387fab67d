package app.fingerprint2

/**
 * Outcome of identifying a pressed finger.
 */
interface FingerprintResult

/**
 * The press could not be identified.
 */
object CaptureError : FingerprintResult {
    override fun toString() = "OnFailed"
}
