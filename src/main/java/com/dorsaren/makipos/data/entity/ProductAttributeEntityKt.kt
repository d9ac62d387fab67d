/*
 * Joins every element's attributesFormat into one string, one entry per line.
 */
@file:JvmName("ProductAttributeEntityKt")

package com.dorsaren.makipos.data.entity

val List<CommerceAttributeEntity>.format
    get() = map { it.attributesFormat }.joinToString("\n") { it }
