/*
 * Kinds that an attribute's integer type maps to, with Information as the fallback.
 */
package com.dorsaren.makipos.data.entity

enum class CommerceAttributeType {
    Single,
    Multiple,
    Information
}
