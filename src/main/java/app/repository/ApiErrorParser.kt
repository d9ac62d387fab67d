package app.repository

import com.dorsaren.makipos.data.rest.SalesAPIError
import com.google.gson.Gson
import retrofit2.Response

/**
 * Reads the error body of a failed call as the server's SalesAPIError.
 */
object ApiErrorParser {

    /** Null when there is no response or error body, or the body is not that JSON. */
    @JvmStatic
    fun parse(response: Response<*>?): SalesAPIError? = try {
        response?.errorBody()?.string()?.let { Gson().fromJson(it, SalesAPIError::class.java) }
    } catch (e: Exception) {
        null
    }
}
