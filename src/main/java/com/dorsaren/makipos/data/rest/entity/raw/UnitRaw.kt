package com.dorsaren.makipos.data.rest.entity.raw

/** Body of a new unit of measure: its name and code. */
data class UnitRaw(
    val name: String,
    val code: String
)
