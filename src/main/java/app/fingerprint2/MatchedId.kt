/*
 * Match result carrying the id text read from an identify hit.
 */
package app.fingerprint2

data class MatchedId(val id: String) : FingerprintResult {
    override fun toString() = "OnSuccess(strId=$id)"
}
