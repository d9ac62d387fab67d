package app.constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Retrofit callback that resumes a suspended caller (kind 0: MainViewModel's device-token update):
 * any answer resumes it, a failed call resumes it with the error.
 */
class AppConstants<T>(private val continuation: Continuation<Unit>, private val kind: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.resume(Unit)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
