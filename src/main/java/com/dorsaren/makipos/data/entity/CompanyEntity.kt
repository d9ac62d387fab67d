/*
 * Holds a company's profile and configuration so it can be passed between components as one
 * Serializable object. Nested types describe settings, delivery zones, delivery price bands,
 * courier options, country tax data, currencies and the business item. Gson's SerializedName maps
 * JSON keys that differ from the property names. Several members compute values on read: delivery
 * assignment follows the grouper setting, distance mode comes from an integer code, and accessors
 * turn nulls into empty values or scale a percentage.
 */
package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName
import com.dorsaren.makipos.data.rest.entity.response.EmployeeResponse
import java.io.Serializable

class CompanyEntity : Serializable {
    /**
     * Defaults to an empty string rather than null, unlike most text fields here, so callers can
     * read it without a null check.
     */
    val code: String = ""
    val id = 0
    val companyName: String? = null
    val companyRzSocial: String? = null
    val ruc: String? = null
    val email: String? = null
    val phone: String? = null
    val address: String? = null

    /**
     * The JSON key is spelled flagLoyalti, so renaming this annotation would stop the value from
     * being filled.
     */
    @SerializedName("flagLoyalti")
    var flagLoyalty = 0
    var roleCompanyCode: String? = null
    val credential: String? = null
    val commerceCode: String? = null
    val country: Country? = null
    val currencyDefault: Currency? = null
    val currency: String? = null
    val item: Item? = null
    val settings: Setting? = null
    val currencies: List<CurrencyId>? = null
    val salPriceListDefault: EmployeeResponse.PriceList? = null
    var flagIgv = 0
    var flagUpdatePrice = 0

    /**
     * True only when settings exists and isFlagGrouper is exactly true; a null settings object or
     * a null flag both give false.
     */
    val canAssignDelivery: Boolean
        get() {
            return settings?.isFlagGrouper == true
        }

    class Setting : Serializable {
        /**
         * Kept private and read through getSingleDiscount, which replaces a missing value with
         * false.
         */
        private var singleDiscount: Boolean? = null
        val globalDiscount: Boolean = false
        val flagTaxesDefault: Boolean = false
        val codeTaxesDefault: String? = null
        val flagInventoryFast: Boolean = false
        val flagImmediateTransfer: Boolean = false
        val digitCorrelativeSale: Int = 0
        val priceDelivery: List<PriceDelivery>? = null
        val flagImport: Boolean = false
        val flagPurAutoGenerateSerie: Boolean = false
        val flagUseDocConsulting: Boolean? = null
        val flagCodeProductAuto: Boolean = false
        val freeCourierSettings: FreeCourierSettings? = null
        val flagAlertConversions: Boolean = false
        /**
         * A missing value reads as true, so the generic sales customer counts as enabled unless it
         * is explicitly set to false.
         */
        val flagGenericSalesCustomer: Boolean? = null
            get() = field ?: true
        val showCash: Boolean = false
        val flagSettlement: Boolean = false

        @SerializedName("stockNegative")
        val isStockNegative: Boolean = false
        val allowOrderStockNegative: Boolean = true
        val allowEditCustomerWarehouse: Boolean = true

        @SerializedName("flagGrouper")
        val isFlagGrouper: Boolean? = null
        val whiteLogo: String? = null
        val deliveryZones: List<DeliveryZone>? = null
        val restaurantFlow: Boolean? = null
        @SerializedName("mpos")
        val isMpos: Boolean = false
        val typeProductsCreationPermission: ArrayList<Int>? = null
        val flagEditPriceBySupervisor: Boolean = false
        val flagShowPhoneCommerce: Boolean? = null
        val flagShowPhoneDrive: Boolean? = null
        val flagShowIot: Boolean = false
        val flagRequestLocationOrderApp: Boolean = false
        val typePriceShown = 0
        @SerializedName("assignEmployee")
        val isAssignEmployee: Boolean = false
        val paymentStatesShown: List<Int>? = null
        val flagStockByConversion: Boolean = false
        var flagTypeOriginOrder: Boolean = false

        @SerializedName("flagShowBaseUnit")
        val flagHideFunctionalUnitIfConversionExist: Boolean = false
        val flagUseSimpleBrand: Boolean = false
        val flagDisabledSignature: Boolean? = null
        val flagProductOnlyStock: Boolean = true
        val flagDoNotPrintRequestedOrder: Boolean = false
        val flagSerieRequired: Boolean? = true

        val flagTypeConvertToSale: Boolean? = null

        // 1: linear, 2: bicycling, 3: walking, anything else: driving
        val distanceMode: DistanceMode
            get() = when (flagDistanceMode) {
                1 -> DistanceMode.LINEAR
                2 -> DistanceMode.BICYCLING
                3 -> DistanceMode.WALKING
                else -> DistanceMode.DRIVING
            }
        /**
         * This is the raw code that distanceMode maps; the default 0, like 4 or any other value
         * outside 1 to 3, yields DRIVING.
         */
        val flagDistanceMode = 0
        val flagDownloadOrder: Boolean = false
        val flagDisablePrintMobile: Boolean = false
        val flagNotUseGlobalUbigeo: Boolean? = null
        val flagTaxesIgvTemporary: Boolean = false
        val flagProductExpressFlow: Boolean = false
        val wholesaler: Boolean = false

        @SerializedName("flagCategoryPrice")
        val isFlagCategoryPrice: Boolean = false

        // Stores false on first read when the value was not provided
        fun getSingleDiscount(): Boolean? {
            // Only this method assigns the field, so after the first call it returns a non-null
            // value.
            if (singleDiscount == null) {
                singleDiscount = false
            }
            return singleDiscount
        }
    }

    /**
     * A zone is a list of lat/lng vertices, each carrying an order value, plus the order type the
     * zone applies to.
     */
    data class DeliveryZone(
        @SerializedName("polygon")
        val mPolygon: List<Polygon>?,
        val orderType: Int = 0
    ) : Serializable {

        fun getPolygon(): List<Polygon> {
            // Callers get an empty list instead of null, so they can iterate without checking.
            return if (null != mPolygon) mPolygon else emptyList<Polygon>()
        }

        data class Polygon(
            val lat: Double = 0.0,
            val lng: Double = 0.0,
            val order: Int = 0
        ) : Serializable
    }

    /**
     * Each entry pairs a from–to range with a price, and optionally the order type it applies to.
     */
    data class PriceDelivery(
        val to: Float = 0f,
        val from: Float = 0f,
        val price: Float = 0f,
        val typeOrder: Int?
    ) : Serializable

    data class FreeCourierSettings(
        @SerializedName("showFlagCollectForYou")
        val isShowFlagCollectForYou: Boolean = false,

        @SerializedName("showFlagImmediateDelivery")
        val isShowFlagImmediateDelivery: Boolean = false,

        @SerializedName("additionalCostPercentage")
        val mAdditionalCostPercentage: Float = 0f
    ) : Serializable {

        fun getAdditionalCostPercentage(): Float {
            // The stored value is a percentage, so 15 returns 0.15, ready to multiply by a cost.
            return mAdditionalCostPercentage / 100f
        }
    }

    data class Country(
        val id: Int = 0,
        val name: String? = null,
        @SerializedName("countryCode")
        val mCountryCode: String? = null,
        val currency: String,
        val productsTaxes: ProductTaxes,
        val taxName: String,
        val configTaxes: ConfigTaxes?
    ) : Serializable {

        fun getCountryCode(): String {
            // A null country code comes back as an empty string.
            return mCountryCode ?: ""
        }
    }

    data class CurrencyId(
        val currencyId: String?
    ) : Serializable

    data class ConfigTaxes(
        val countryCodeISO3166: String? = null
    ) : Serializable

    data class ProductTaxes(val default: Tax) : Serializable
    data class Tax(val codeTable: String) : Serializable

    data class Item(val id: Int, val name: String, val code: String) : Serializable {
        /**
         * The check is case-sensitive and builds a new list on each read, so only exact matches
         * such as "MMK" give true, while "mmk" gives false.
         */
        val showCreateProductMessage: Boolean
            get() = arrayOf("LIC", "MMK", "BOD", "PAN").toList().contains(code)
        /**
         * This gives the same answer as showCreateProductMessage, so changing that list changes
         * both.
         */
        val miniMarketUser: Boolean
            get() = showCreateProductMessage
    }

}
