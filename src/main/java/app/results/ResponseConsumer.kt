package app.results

import retrofit2.Response

/**
 * Outcome of a background request nobody waits for. Kind 13, the route check-in of the order
 * list: a failed request or an error answer is only logged.
 */
class ResponseConsumer(val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (result is Throwable) {
            result.printStackTrace()
        } else if (result is Response<*> && !result.isSuccessful) {
            android.util.Log.e("ResponseConsumer", "route check-in failed: " + result.code())
        }
    }
}
