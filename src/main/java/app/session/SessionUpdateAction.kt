package app.session

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job the session client's handler (app.flow.MessageHandler, mode 1) launches when the session
 * service reports a new session id: the session's subscribers are told of it as [SessionDetails].
 * No subscriber is attached in this app (app.session.Dependency.subscriber stays null), so only the
 * notice is logged.
 */
class SessionUpdateAction(val sessionId: String, private val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val details = SessionDetails(sessionId)
        Log.d("SessionLifecycleClient", "New session ${details.sessionId}: no subscriber attached")
    }
}
