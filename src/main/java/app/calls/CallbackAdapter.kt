package app.calls

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback that hands the outcome of a request to [handler]: the response when one
 * arrives, the error otherwise. Kind 5 is the route check-in sent after an order state change
 * (app.popup.TaskRunnable kinds 15 and 17).
 */
class CallbackAdapter<T>(val handler: (Any?) -> Unit, val kind: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        handler(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        handler(t)
    }
}
