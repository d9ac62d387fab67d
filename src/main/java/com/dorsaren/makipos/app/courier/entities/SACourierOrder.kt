/*
 * Models a courier order read from JSON by Gson, with nested driver, state and extra-info types,
 * and derives display strings from its fields. The companion DiffUtil callback lets a RecyclerView
 * adapter match rows by id and redraw a row only when its data changed.
 */
package com.dorsaren.makipos.app.courier.entities

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.flow.AppUtils

data class SACourierOrder(
    val id: Int,
    val number: Int,
    val flagKardex: Int,
    val flagPickUp: Int,
    val orderStateId: Int,
    val flagStatusOrder: Int,
    val warehouseId: Int,
    val warehouseName: String,
    val warehouseAddress: String,
    val customerId: Int?,
    val customerAddressId: Int?,
    val total: Float,
    val amountCollectDriver: Float?,
    val subtotal: Float,
    val createdAt: String,
    val paymentStateName: String,
    val pickUpName: String,
    val currency: String?,
    val costShipping: Float,
    val flagApproval: Int,
    val commerceId: Int,
    val deliveryJson: CourierRaw?,
    @SerializedName("delivery") val driver: Driver?,
    val distance: Double?,
    val additionalInfo: AdditionalInformation?,
    val orderState: OrderState?,
    val flagMoneyTakenDriver: Int?,
) {

    data class AdditionalInformation(
        val deliveryState: String?,
    ) : Serializable

    data class OrderState(
        val id: Int,
        val name: String,
        val code: String
    )

    data class Driver(
        val id: Int,
        val name: String?,
        @SerializedName("lastname") val lastName: String?,
        val documentNumber: String?,
        val phone: String?,
        @SerializedName("fullname") val fullName: String?,
        val photo: String?,
        val plate: String?,
    ) : Serializable

    /**
     * Formats createdAt through AppUtils with false as the second argument.
     */
    val prettyDate: String
        get() = AppUtils.formatDateTime(createdAt, false)

    /**
     * Omits the distance suffix when distance is null, and trim drops the leading space left by a
     * null currency, so costShipping 5.0 with distance 2.5 gives "5.0 (2.5 km)".
     */
    val amountSummary: String
        get() = "${currency ?: ""} $costShipping${distance?.let { " ($it km)" } ?: ""}".trim()

    /**
     * Shows total when amountCollectDriver is null; unlike amountSummary it is not trimmed, so a
     * null currency leaves a leading space.
     */
    val amountToReceive: String
        get() = "${currency ?: ""} ${amountCollectDriver ?: total}"

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SACourierOrder>() {
            override fun areItemsTheSame(oldItem: SACourierOrder, newItem: SACourierOrder): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SACourierOrder, newItem: SACourierOrder): Boolean {
                // Data class equality compares every primary-constructor property, so any changed
                // field makes the row redraw.
                return oldItem == newItem
            }
        }
    }
}
