package app.repository

import app.api.ApiFactory
import app.api.RemoteApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

object CustomerAddressRepository {
    /**
     * Fetched once, when the object is first used.
     */
    private val saleApi: RemoteApi = ApiFactory.getSalesDateApi()!!

    /** The same client, for the loaders that call the address endpoints themselves. */
    val api: RemoteApi get() = saleApi

    suspend fun deleteAddress(customerId: Int, addressId: Int) {
        try {
            val mediaType = "application/json; charset=UTF-8".toMediaType()
            val json = "{}"
            // The delete call carries an empty JSON object as its body.
            val body = json.toRequestBody(mediaType)
            saleApi.deleteCustomerAddress(addressId, customerId, body)
        } catch (e: HttpException) {
            val errorObj = ApiErrorParser.parse(e.response())
            // Only this server code is turned into a readable message. Every other HttpException is
            // rethrown unchanged.
            if (errorObj?.message == "CUSTOMER_ADDRESS_USED_ALREADY") {
                throw Exception("Esta direccion no puede ser borrada, tiene solicitudes relacionadas")
            }
            throw e
        }
    }
}
