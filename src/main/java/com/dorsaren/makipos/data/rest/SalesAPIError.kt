/*
 * Sales error response with status code, error text and two optional messages.
 */
package com.dorsaren.makipos.data.rest

data class SalesAPIError(
    val statusCode: Int,
    val error: String,
    val message: String?,
    val messageError: String?
)
