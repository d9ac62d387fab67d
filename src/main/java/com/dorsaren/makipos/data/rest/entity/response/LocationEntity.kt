/*
 * Immutable pair of x and y doubles, compared and hashed by value.
 */
package com.dorsaren.makipos.data.rest.entity.response

data class LocationEntity(
    val x: Double,
    val y: Double
)
