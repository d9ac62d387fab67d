/*
 * Brand record: required id and name, nullable code and type, Java-serializable.
 */
package com.dorsaren.makipos.data.entity

import java.io.Serializable

data class BrandEntity(
    val id: Int,
    val name: String,
    val code: String?,
    val type: Int?,
):Serializable
