package com.dorsaren.makipos.data.entity

import com.google.gson.annotations.SerializedName

data class AltaZaCustomerEntity(
    val id: Int,
    val dni: String?,
    val ruc: String?,
    val name: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("rzSocial")
    val businessName: String?
) {

    /**
     * RUC wins over DNI; with neither, this is an empty string.
     */
    val documentNumber: String
        get() = ruc ?: dni ?: ""

    /**
     * Business name wins; otherwise name and lastName joined by a space.
     * A missing name or lastName is left out.
     */
    val fullName: String
        get() = businessName ?: listOfNotNull(name, lastName).joinToString(" ")

}
