/*
 * Describes a typed, labelled, ordered field with a string value and optional named child fields,
 * forming a Serializable tree.
 */
package com.dorsaren.makipos.data.rest.entity.raw

import java.io.Serializable

data class AdditionalField(
    val type: String,
    val label: String,
    val order: Int,
    val value: String,
    val child: Map<String, AdditionalField>? = null
): Serializable {
    override fun toString(): String {
        // Children print recursively through the map's own toString.
        return "AdditionalField(type=$type, label=$label, order=$order, value=$value, child=$child)"
    }
}
