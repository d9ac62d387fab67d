/*
 * Holds boolean ticket flags whose @SerializedName keys fix the JSON field names that
 * PreferencesHelper stores for each id.
 */
package com.dorsaren.makipos.data.storage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults matter because getTicketConfigs falls back to TicketConfig(), where every flag is
 * off except showTicketCloseCashSale.
 */
data class TicketConfig(
    @SerializedName("showTicketProductList")
    val showTicketProductList: Boolean = false,

    @SerializedName("showTicketCloseCashSale")
    val showTicketCloseCashSale: Boolean = true ,

    @SerializedName("showTicketTransfer")
    val showTicketTransfer: Boolean = false,

    @SerializedName("commands")
    val commands: Boolean = false,


    @SerializedName("showTicketSales")
    val showTicketSales: Boolean = false,

    @SerializedName("showSaleReport")
    val showSaleReport: Boolean = false,

    @SerializedName("showPriceCommand")
    val showPriceCommand: Boolean = false

) : Serializable
