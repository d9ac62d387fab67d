/*
 * Address load result for a success. It holds the loaded customer addresses, never reports
 * loading, and prints as Success(addresses=…).
 */
package app.currency

import com.dorsaren.makipos.data.entity.CustomerAddressEntity

data class SuccessResult(val addresses: List<CustomerAddressEntity>) : AddressResult {
    override val isLoading = false

    override fun toString(): String = "Success(addresses=$addresses)"
}
