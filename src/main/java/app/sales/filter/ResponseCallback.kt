package app.sales.filter

import androidx.lifecycle.MutableLiveData
import launcher.ErrorState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Puts a request's answer into [target]: the body on success, otherwise an ErrorState with the
 * message OptionLabelMapper uses for the same failures. [kind] names the request (28: a courier
 * e-commerce company).
 */
class ResponseCallback<T>(private val target: MutableLiveData<Any>, private val kind: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        target.value = if (response.isSuccessful && body != null) body
        else ErrorState("Ocurrio un error inesperado, intente nuevamnte")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        target.value = if (t is IOException) ErrorState("No se pudo conectar al servidor, intente nuevamente")
        else ErrorState("Ocurrio un error inesperado, intente nuevamnte")
    }
}
