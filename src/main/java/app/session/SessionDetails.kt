/*
 * Immutable value that identifies a session by its id string.
 */
package app.session

data class SessionDetails(val sessionId: String)
