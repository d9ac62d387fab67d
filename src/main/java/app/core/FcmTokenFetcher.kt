package app.core

import app.navigation.args.AppHelpers
import com.google.firebase.messaging.FirebaseMessaging

class FcmTokenFetcher {

    suspend fun run(): Any? {
        val fcm = FirebaseMessaging.getInstance()

        val task = fcm.token

        // Hands the token task to AppHelpers; the result is untyped.
        return AppHelpers.h(task)
    }
}
