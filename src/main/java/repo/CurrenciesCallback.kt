package repo

import com.dorsaren.makipos.data.entity.Currency
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Answer of the currency list request (kind 17): the list is kept in the repository's cache and
 * handed to the waiting coroutine; an unsuccessful answer or a failure resumes it with the error.
 */
class CurrenciesCallback(
    private val kind: Int,
    private val repository: CashRepository,
    private val continuation: Continuation<List<Currency>>
) : Callback<CurrencyResponse> {

    override fun onResponse(call: Call<CurrencyResponse>, response: Response<CurrencyResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            repository.currencies = body
            continuation.resume(body)
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<CurrencyResponse>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}
