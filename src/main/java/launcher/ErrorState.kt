/*
 * Sync state that carries a text message describing an error.
 */
package launcher

class ErrorState(val error: String) : SyncState()
