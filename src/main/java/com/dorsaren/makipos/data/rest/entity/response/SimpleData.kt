/*
 * Plain id-and-name pair with data-class equality, hashing and copy.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class SimpleData(
    val id: Int,
    val name: String
)
