/*
 * Represents an operation's state as success carrying data, an error carrying a throwable, or
 * loading. Covariance lets Error and Loading fit any Output type.
 */
package com.dorsaren.makipos.app.courier.entities

sealed class Output<out R> {
    data class Success<out T>(val data: T) : Output<T>()
    data class Error(val exception: Throwable) : Output<Nothing>()
    object Loading : Output<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
