/*
 * Resumes a suspended coroutine from a Retrofit callback, resuming the stored continuation once
 * per callback; the kind number set at construction picks how a response becomes a value.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class CallbackContinuation<T>(
    private val continuation: Continuation<T>,
    private val kind: Int
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            // Kind 0 resumes with Unit without checking the status or the body.
            0 -> continuation.resume(Unit as T)
            2 -> if (response.isSuccessful) return continuation.resume(response.body()!!) else continuation.resumeWithException(HttpException(response))
            // These kinds treat a null body like an HTTP error, so a successful 204 reply still
            // resumes with HttpException.
            1, 3, 4, 5, 6 -> {
                val body = response.body()
                if (response.isSuccessful && body != null) continuation.resume(body) else continuation.resumeWithException(HttpException(response))
            }
            else -> if (response.isSuccessful) return continuation.resume(response.body() as T) else continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, e: Throwable) {
        // Only kind 3 prints the stack trace, but every kind resumes with the error.
        if (kind == 3) e.printStackTrace()
        continuation.resumeWithException(e)
    }
}
