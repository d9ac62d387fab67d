/*
 * Describes an order error response with a status code, an error text, two optional messages and
 * an optional list of stock details per item. Both classes are Serializable, and each detail
 * prints as name, code and stock.
 */
package com.dorsaren.makipos.data.rest

import java.io.Serializable

data class OrderAPIError (
    val statusCode: Int,
    val error: String,
    val message: String?,
    val messageError: String?,
    val details: List<Detail>?
): Serializable {
    data class Detail(
        val code: String,
        val name: String,
        val stock: Float,
        val warehouseName: String
    ): Serializable {
        // Whole numbers are shown without decimals, others with two
        private val Float.toFormattedNumberString: String
            get() {
                // Stock 3.0 has remainder 0 and prints "3"; stock 2.5 prints "2.50", with the
                // default locale's decimal separator.
                val format = if (this % 1.0f != 0.0f) "%.2f" else "%.0f"
                return String.format(format, this)
            }

        override fun toString(): String {
            return "$name ($code) -  st: ${stock.toFormattedNumberString}"
        }
    }
}
