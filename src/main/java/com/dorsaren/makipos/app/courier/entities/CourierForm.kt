/*
 * Holds one courier address entry with its coordinates and contact details, and it is serializable
 * so it can be passed between screens.
 */
package com.dorsaren.makipos.app.courier.entities

import android.annotation.SuppressLint
import java.io.Serializable

data class CourierForm(
    val addressLine: String,
    val number: String,
    val latitude: Double,
    val longitude: Double,
    val contact: String,
    val todo: String,
    val reference: String,
    val contactNumber: String,
) : Serializable {
    @SuppressLint("DefaultLocale")
    fun getAddressFormat(): String {
        // Each part gets an uppercase first letter and its own line; trim drops outer blanks, so
        // an empty reference leaves no trailing newline.
        return (addressLine.capitalize() + "\n" + number.capitalize() + "\n" + reference.capitalize()).trim()
    }
}
