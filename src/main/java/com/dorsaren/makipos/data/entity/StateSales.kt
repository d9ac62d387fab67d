/*
 * Describes a Serializable sale state with optional description and color.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class StateSales(
    var id: Int,
    var name: String,
    var code: String,
    var descriptions: String?,
    var color:String?
): Serializable
