/*
 * Serializable subsidiary record whose properties all have private setters, so other code can read
 * them but never assign them. Values are filled by field-level deserialization, as the Gson name
 * annotations in the nested settings class show.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Subsidiary : Serializable {
    var id = 0
        private set
    var address: String? = null
        private set
    var rzSocial: String? = null
        private set
    var ruc: String? = null
        private set
    var phone: String? = null
        private set
    var sucursalCode: String? = null
        private set
    var sucursalName: String? = null
        private set
    var flagTaxes = 0
        private set
    var urlLogo: String? = null
        private set
    var typeAmbientTax = 0
        private set
    /**
     * Stays null when no settings object is supplied.
     */
    var settings: Setting? = null
        private set

    class Setting : Serializable {
        /**
         * Maps the JSON key spelled configLoyalti onto the configLoyalty property.
         */
        @SerializedName("configLoyalti")
        var configLoyalty: ConfigLoyalty? = null
            private set

        @SerializedName("allowProductFree")
        var isAllowProductFree = false
            private set
    }
}
