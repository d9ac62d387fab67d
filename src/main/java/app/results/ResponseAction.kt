package app.results

import retrofit2.Response

/**
 * Outcome of a background request nobody waits for. Kind 13, the route check-in of an order's
 * detail screen: a failed request or an error answer is only logged.
 */
class ResponseAction(val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        if (result is Throwable) {
            result.printStackTrace()
        } else if (result is Response<*> && !result.isSuccessful) {
            android.util.Log.e("ResponseAction", "route check-in failed: " + result.code())
        }
    }
}
