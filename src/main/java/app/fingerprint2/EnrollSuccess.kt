/*
 * Enrollment outcome holding the saved uid and the Base64 of the merged template.
 */
package app.fingerprint2

data class EnrollSuccess(val uid: String, val feature: String) : EnrollResult {
    override fun toString() = "OnSuccess(strUid=$uid, strFeature=$feature)"
}
