/*
 * Wraps a failed Retrofit response as an HttpException whose error body is read once, when first
 * accessed, and then cached.
 */
package app.flow

import retrofit2.HttpException
import retrofit2.Response

class LazyResponseBody(response: Response<*>): HttpException(response) {

    val contentBytes: ByteArray by lazy {
        response.errorBody()?.bytes() ?: byteArrayOf()
    }

    val contentString: String by lazy {
        String(contentBytes)
    }
}
