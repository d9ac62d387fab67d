package app.fingerprint2

/**
 * Outcome of one press while enrolling a finger.
 */
interface EnrollResult

/**
 * The three presses could not be merged into one template.
 */
object EnrollFailed : EnrollResult {
    override fun toString() = "OnFailed"
}

/**
 * The press does not match the earlier presses of the same enrollment.
 */
object DifferentFingerEvent : EnrollResult {
    override fun toString() = "DifferentFinger"
}
