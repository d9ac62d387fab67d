/*
 * Immutable, serializable driver record that is also a TreeNode, exposing its id through the
 * interface and its other fields through props.
 */
package com.dorsaren.makipos.data.model

import app.model.TreeNode
import java.io.Serializable

data class Driver(
    override val id: Int,
    val name: String,
    val lastname: String,
    val email: String,
    val phone: String,
    val documentNumber: String,
    val fullName: String,
    val photo: String,
    val employeeId: Int
): TreeNode, Serializable {
    override val props: List<Any?>
        get() = arrayListOf(name, lastname, email, phone,
            documentNumber, fullName, photo, employeeId)

    fun getDriverInformation(): String {
        // Joins fullName and documentNumber with " / "; when both are empty the result is " / ".
        return "$fullName / $documentNumber"
    }
}
