/*
 * Enrollment outcome carrying the uid that an identify hit found already stored.
 */
package app.fingerprint2

data class AlreadyEnrolled(val uid: String) : EnrollResult {
    override fun toString() = "AlreadyExist(strUid=$uid)"
}
