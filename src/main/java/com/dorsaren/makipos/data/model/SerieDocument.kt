/*
 * Describes a document series by id, number, series text, code and optional name and description.
 * Equality and hashing both cover all six properties field by field.
 */
package com.dorsaren.makipos.data.model

import java.io.Serializable

data class SerieDocument(
    val id:Int,
    val number:Int,
    val serie:String?,
    val code:String?,//código de sunat
    val name: String?,
    val description: String?,
):Serializable{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerieDocument) return false

        if (id != other.id) return false
        if (number != other.number) return false
        if (serie != other.serie) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + number
        // hashCode on a null String? gives 0. With id 1, number 2 and every String null, result
        // runs 33, 1023, 31713, 983103, 30476193, and larger values wrap around as Int.
        result = 31 * result + serie.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }
}
