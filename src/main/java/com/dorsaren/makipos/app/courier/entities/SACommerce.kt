/*
 * Holds a commerce record together with its nested settings, location and payment-method types.
 * Payment data nests three levels deep: each payment method carries gateway configurations, and
 * each configuration lists gateways. Every nested type implements Serializable, because Java
 * serialization of an SACommerce walks into each non-null field.
 */
package com.dorsaren.makipos.app.courier.entities

import java.io.Serializable

/**
 * distance, address and wayPaymentCommerce have defaults, so callers may omit them. They stay
 * nullable, though, so an explicit null can still arrive.
 */
data class SACommerce(
    var id:Int,
    var code:String,
    var name:String,
    var phone:String?,
    var rzSocial:String,
    var urlImage:String?,
    var settings: Settings?,
    val flagActive: Int,
    val location:Location?,
    var distance: String? = "",
    var address: String? = "",
    val whatsappNumber:String?,
    val subsidiaryId:Int,
    val itemId:Int,
    val wayPaymentCommerce:List<WayPaymentCommerce>? = listOf()
) : Serializable {

    data class SAWayPayment(
        val id: Int?,
        val name: String?,
        val code: String?,
        val description: String?,
        val countryId: Int?
    ) : Serializable

    data class Location(
        val x: Double,
        val y: Double
    ) : Serializable

    /**
     * wayPaymentId is non-null, so the id survives even when wayPayment is null.
     */
    data class WayPaymentCommerce(
        val wayPaymentId: Int,
        val wayPayment: SAWayPayment?,
        val gatewayConfiguration: List<SAGatewayConfiguration>?
    ) : Serializable

    data class SAGateway(
        val code: String?,
        val name: String?,
        val urlImage: String?,
        val codeCategory: String?
    ) : Serializable

    data class SAGatewayConfiguration(
        val code: String?,
        val name: String?,
        val gateway: List<SAGateway>?
    ) : Serializable

    /**
     * shippingCost is non-null and falls back on no default, so every Settings must supply it.
     */
    data class Settings (
        val shippingCost: Float,
        val defaultWarehouse: Warehouse?,
        val salPriceListId:Int?
    ): Serializable {
        /**
         * Nested inside Settings, so outside code refers to it as SACommerce.Settings.Warehouse.
         */
        data class Warehouse(
            val id:Int,
            val name:String,
            val code:String?,
            val address:String?
        ) : Serializable
    }
}
