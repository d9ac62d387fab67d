/*
 * Serializable attribute with detail entries that can be built from a CommerceAttributeModel. It
 * maps its integer type to a CommerceAttributeType, renders a one-line summary, and hashes a list
 * of attributes by their ids and detail codes.
 */
package com.dorsaren.makipos.data.entity

import com.dorsaren.makipos.data.model.CommerceAttributeModel
import java.io.Serializable

data class CommerceAttributeEntity (
    val id: Int,
    val name: String,
    val code: String,
    val type: Int,
    val mode: Int,
    val typeName: String,
    val attributeDetail: List<Details>,
    @Transient
    val checkAll: Boolean = false
): Serializable {

    /**
     * Code 1 gives Multiple and code 2 gives Single; any other value, such as 0, falls back to
     * Information.
     */
    val attributeType: CommerceAttributeType
        get() = when (type){
            1 -> CommerceAttributeType.Multiple
            2 -> CommerceAttributeType.Single
            else -> CommerceAttributeType.Information
        }


    /**
     * A name of "Size" with detail names S and M gives "- Size: S,M".
     */
    val attributesFormat: String
        get() = "- $name: ${attributeDetail.joinToString(","){it.name}}"

    companion object{
        fun fromModel(model: CommerceAttributeModel): CommerceAttributeEntity {
            return CommerceAttributeEntity(
                id = model.id,
                name = model.name,
                code = model.code,
                type = model.type,
                mode = model.mode,
                typeName = model.typeName,
                attributeDetail = model.getDetail().map { Details(it.first, it.second) },
            )
        }

        @JvmStatic
        fun hashAttribute(data: List<CommerceAttributeEntity>): Int {
            // The default separator ", " joins entries, so attribute 3 with detail codes a and b
            // yields "3-a, b"; reordering the attributes or their details changes the hash.
            return data.joinToString {
                "${it.id}-"+ it.attributeDetail.joinToString { it.code }
            }.hashCode()
        }
    }
    data class Details(
        val code: String,
        val name: String,
        @Transient
        val check: Boolean = false
    ): Serializable
}
