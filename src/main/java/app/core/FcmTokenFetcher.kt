package app.core

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FcmTokenFetcher {

    suspend fun run(): Any? {
        val fcm = FirebaseMessaging.getInstance()

        val task = fcm.token

        // Waits for the token task; the result is untyped.
        return task.await()
    }
}
