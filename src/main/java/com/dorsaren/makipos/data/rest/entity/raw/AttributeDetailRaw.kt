/*
 * Attribute detail linked to its parent attribute by both attributeId and attributeCode.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class AttributeDetailRaw(
        val id: Int,
        val name: String,
        val code: String,
        val attributeId: Int,
        val attributeCode: String
): Serializable
