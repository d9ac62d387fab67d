/*
 * Completes the subsidiary request for a waiting coroutine: on a successful reply with a body it
 * saves the loyalty config to preferences, and in every case it resumes the continuation with
 * Unit, so the caller never receives an error.
 */
package app.core

import app.storage.PrefsStore
import com.dorsaren.makipos.data.rest.entity.response.Subsidiary
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubsidiaryCallback(private val continuation: Continuation<Unit>) : Callback<Subsidiary> {

    override fun onResponse(call: Call<Subsidiary>, response: Response<Subsidiary>) {
        if (response.isSuccessful) {
            response.body()?.let { subsidiary ->
                val config = subsidiary.settings?.configLoyalty
                PrefsStore.saveObject(config, "com.project.makipos.config_loyalty")
            }
        }
        continuation.resume(Unit)
    }

    override fun onFailure(call: Call<Subsidiary>, e: Throwable) {
        continuation.resume(Unit)
    }
}
