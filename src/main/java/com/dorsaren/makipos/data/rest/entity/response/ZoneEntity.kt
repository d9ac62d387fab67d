/*
 * Zone response whose location nests lists of LocationEntity, plus a creation Date.
 */
package com.dorsaren.makipos.data.rest.entity.response

import java.util.Date

data class ZoneEntity(
    val id: Int,
    val name: String,
    val description: String,
    val location: List<List<LocationEntity>>,
    val createdAt: Date
)
